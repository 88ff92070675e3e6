/*
 * Opens the store locator from its deep link and exercises the list: scrolling to the last store,
 * the city filter, and each row's call, map, LINE and delivery actions. openList waits until a
 * store row is shown. tapInRow finds a row by its store name and clicks a view inside it. Actions
 * that leave the app are checked through the intent Robolectric records as the next started
 * activity.
 */
package tw.com.rensatix.petpark.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Store locator, opened by its link (petpark://.../store): the list and each store's actions. */
@RunWith(RobolectricTestRunner.class)
public class StoreListFragmentTest {

    @Test
    public void theStoreLinkListsTheStores() {
        AppRunner app = openList();
        Shop.await(app, "the first store", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.storeListFragment
            && Shop.shows(app, "寵物公園 重慶店"), 20_000);
        // the list panel shows a few rows; the last store is reached by scrolling, as a user does
        RecyclerView list = app.current.findViewById(R.id.store_recycler);
        // Scrolls to the last adapter position; the last store is only awaited after this scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.await(app, "the last store", () -> Shop.shows(app, "寵物公園 西屯店"), 20_000);
    }

    /** The filter: a city picked on its wheel (臺中市, the third) narrows the list to that city's stores. */
    @Test
    public void theCityFilterListsThatCitysStores() {
        AppRunner app = openList();
        View decor = app.current.getWindow().getDecorView();
        Shop.pause(app);
        ((StoreListFragment) Shop.top(app)).getBinding().filterIv.performClick();
        // Dialog views are searched under the activity's decor view captured above.
        Shop.await(app, "filter dialog", () -> AppRunner.shown(decor, R.id.city_ilv) != null, 10_000);
        ((tw.com.rensatix.petpark.view.InputLayoutView) AppRunner.shown(decor, R.id.city_ilv)).edtInput.requestFocus(); // a tap into the field
        // Focusing the city field stands in for the tap that opens the wheel.
        Shop.await(app, "city wheel", () -> AppRunner.shown(decor, R.id.city_wheel) != null, 10_000);
        ((com.contrarywind.view.WheelView) AppRunner.shown(decor, R.id.city_wheel)).setCurrentItem(2);
        Shop.pause(app);
        // This confirm only closes the wheel with the third city chosen; the second confirm, after
        // the wheel is gone, applies the filter.
        AppRunner.shown(decor, R.id.confirm_tv).performClick();
        // Waiting for the wheel to close makes the next confirm lookup find the filter dialog's
        // button instead of the wheel's.
        Shop.await(app, "wheel closed", () -> AppRunner.shown(decor, R.id.city_wheel) == null, 10_000);
        Shop.pause(app);
        AppRunner.shown(decor, R.id.confirm_tv).performClick();
        Shop.await(app, "only the Taichung store", () -> Shop.shows(app, "寵物公園 西屯店")
            && !Shop.shows(app, "寵物公園 重慶店") && !Shop.shows(app, "寵物公園 板橋店"), 20_000);
    }

    @Test
    public void callAsksThenDialsTheStore() {
        AppRunner app = openList();
        tapInRow(app, "寵物公園 板橋店", R.id.phone_iv);
        // The phone icon first opens a dialog; the dial intent is started only after its entry is
        // tapped.
        Shop.await(app, "call dialog", () -> Shop.shows(app, "撥打 02-2950-0002"), 10_000);
        Shop.tapText(app, "撥打 02-2950-0002");
        Intent dial = shadowOf(app.current).getNextStartedActivity();
        assertEquals("tel:02-2950-0002", dial.getDataString());
    }

    @Test
    public void mapAndLineOpenTheStoresLinks() {
        AppRunner app = openList();
        tapInRow(app, "寵物公園 板橋店", R.id.location_iv);
        // Each intent is read right after its tap, so the map and LINE intents cannot be mixed up.
        assertEquals("https://maps.google.com/?cid=2002", shadowOf(app.current).getNextStartedActivity().getDataString());
        tapInRow(app, "寵物公園 板橋店", R.id.line_iv);
        assertEquals("https://line.me/R/ti/p/@petpark-s002", shadowOf(app.current).getNextStartedActivity().getDataString());
    }

    @Test
    public void personalDeliveryWithoutAStoreOpensStoreSetting() {
        AppRunner app = openList();
        tapInRow(app, "寵物公園 板橋店", R.id.personal_delivery_service_tv);
        // The test app has no bound store, so personal delivery leads to store setting.
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
    }

    private static AppRunner openList() {
        AppRunner app = Shop.startLink("petpark://app/store");
        Shop.await(app, "store list", () -> Shop.shows(app, "寵物公園 板橋店"), 20_000);
        return app;
    }

    /** Taps the view with this id in the list row of the named store. */
    private static void tapInRow(AppRunner app, String store, int id) {
        // Walks up from the store name's text to the first ancestor that holds the wanted id,
        // which is taken to be that store's row.
        View v = Shop.viewWithText(app.current.getWindow().getDecorView(), store);
        while (v != null && v.findViewById(id) == null) v = (View) v.getParent();
        // v is null when the name is not shown or when no ancestor holds the id.
        if (v == null) throw new AssertionError("no row for " + store);
        Shop.pause(app);
        v.findViewById(id).performClick();
    }
}
