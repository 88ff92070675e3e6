package tw.com.rensatix.petpark.ui.shopping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/**
 * Fast-delivery home (issue 12 job 6): its link without a bound store asks for one; the nearest
 * store picked, the home shows that store and its menu tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class FastShoppingFragmentTest {
    @Test
    public void theFastLinkAsksForAStoreThenShowsItsHome() {
        AppRunner app = Shop.startLink("petpark://app/fastbuy_mainpage");
        Shop.await(app, "store setting", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        Shop.pickNearestStore(app);
        Shop.await(app, "fast home", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.fastShoppingFragment
            && Shop.shows(app, "寵物公園 重慶店") && Shop.shows(app, "狗狗") && Shop.shows(app, "貓咪"), 20_000);
    }
}
