package tw.com.rensatix.petpark.ui.shopping;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.SearchProductFragment;
import tw.com.rensatix.petpark.ui.product.Shop;

/**
 * Fast-delivery home: its link without a bound store asks for one; the nearest
 * store picked, the home shows that store, the picked delivery address, its menu tabs and, outside
 * its opening hours, the closed cover (its close button hides it); its search icon opens the product search.
 * CAT-FOOD-01, none left at 0001, is marked sold out on the cat tab and in the search.
 */
@RunWith(RobolectricTestRunner.class)
public class FastShoppingFragmentTest {
    @Test
    public void theFastLinkAsksForAStoreThenShowsItsHome() {
        stubserver.LocalServer.start().setStoreHours("0001", "00:00", "00:00"); // closed all day
        AppRunner app = Shop.startLink("petpark://app/fastbuy_mainpage");
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        Shop.pickNearestStore(app);
        Shop.await(app, "fast home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.fastShoppingFragment
            && Shop.shows(app, "寵物公園 重慶店") && Shop.shows(app, "臺北市中正區重慶南路一段 1 號") && Shop.shows(app, "狗狗") && Shop.shows(app, "貓咪"), 20_000);
        // the cover lies over the whole home (its menu pages too) with its word
        String closed = app.current.getString(R.string.fast_shopping_store_closed);
        Shop.await(app, "store closed cover", () -> app.current.findViewById(R.id.store_close_v).isShown() && Shop.shows(app, closed)
            && app.current.findViewById(R.id.store_close_v).getHeight() >= ((android.view.View) app.current.findViewById(R.id.store_close_v).getParent()).getHeight(), 10_000);
        Shop.tap(app, R.id.store_close_btn);
        Shop.await(app, "cover closed", () -> !app.current.findViewById(R.id.store_close_v).isShown(), 10_000);
        TabLayout tab = app.current.findViewById(R.id.tab);
        app.touch(Shop.viewWithText(tab, "貓咪"));
        Shop.await(app, "cat tab marks CAT-FOOD-01 sold out", () -> soldOut(page(app, tab.getSelectedTabPosition()), "皇家 室內成貓飼料 2kg"), 20_000);
        // the header's search icon, touched, opens the product search
        app.touch(app.current.findViewById(R.id.search_iv));
        Shop.await(app, "product search", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment, 10_000);
        SearchProductFragment search = (SearchProductFragment) Shop.top(app);
        search.getBinding().keyWordEdt.setText("飼料");
        search.getBinding().keyWordEdt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Shop.await(app, "search marks CAT-FOOD-01 sold out", () -> soldOut(search.getView(), "皇家 室內成貓飼料 2kg"), 20_000);
    }

    /** The fast home's tab page at this position (the pager's fragments are tagged "f" + position). */
    private static View page(AppRunner app, int position) {
        Fragment f = Shop.top(app).getChildFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    /** Whether the row showing this product name under root shows its sold-out mark (oos_iv). */
    private static boolean soldOut(View root, String name) {
        View row = root == null ? null : Shop.viewWithText(root, name);
        while (row != null && row.findViewById(R.id.oos_iv) == null) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        return row != null && row.findViewById(R.id.oos_iv).isShown();
    }
}
