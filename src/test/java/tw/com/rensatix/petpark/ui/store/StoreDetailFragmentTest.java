package tw.com.rensatix.petpark.ui.store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Store detail (issue 8 job 3), opened by tapping a store in the store locator's list. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailFragmentTest {
    @After
    public void end() {
        Shop.endProcess();
    }

    @Test
    public void tappingAStoreShowsItsDetail() {
        AppRunner app = Shop.startLink("petpark://app/store");
        Shop.await(app, "store list", () -> Shop.shows(app, "寵物公園 板橋店"), 20_000);
        Shop.tapText(app, "寵物公園 板橋店");
        Shop.await(app, "store detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.storeDetailFragment
            && Shop.shows(app, "寵物公園 板橋店") && Shop.shows(app, "02-2950-0002"), 20_000);
    }
}
