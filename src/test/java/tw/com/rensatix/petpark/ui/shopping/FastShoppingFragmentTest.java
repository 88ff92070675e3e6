package tw.com.rensatix.petpark.ui.shopping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/**
 * Fast-delivery home (issue 12 job 6): its link without a bound store asks for one; the nearest
 * store picked, the home shows that store, the picked delivery address, its menu tabs and, outside
 * its opening hours, the closed cover (its close button hides it); its search icon opens the product search.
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
        // the header's search icon, touched, opens the product search
        app.touch(app.current.findViewById(R.id.search_iv));
        Shop.await(app, "product search", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.searchProductFragment, 10_000);
    }
}
