package tw.com.rensatix.petpark.ui.store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Store locator (issue 8 job 2), opened by its link (petpark://.../store). */
@RunWith(RobolectricTestRunner.class)
public class StoreListFragmentTest {
    @After
    public void end() {
        Shop.endProcess();
    }

    @Test
    public void theStoreLinkListsTheStores() {
        AppRunner app = Shop.startLink("petpark://app/store");
        Shop.await(app, "store list", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.storeListFragment
            && Shop.shows(app, "寵物公園 重慶店") && Shop.shows(app, "寵物公園 西屯店"), 20_000);
    }
}
