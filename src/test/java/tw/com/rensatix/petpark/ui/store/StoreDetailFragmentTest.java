/*
 * Opens a store's detail by tapping it in the locator list, through openDetail. It checks the
 * store's phone and services, and that its LINE button starts a view intent with the store's link.
 */
package tw.com.rensatix.petpark.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.Shop;

/** Store detail, opened by tapping a store in the store locator's list. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailFragmentTest {

    @Test
    public void tappingAStoreShowsItsDetail() {
        AppRunner app = openDetail();
        // The phone number and the pickup service text are both required, so the check fails while
        // only part of the detail has loaded.
        Shop.await(app, "info and services", () -> Shop.shows(app, "02-2950-0002") && Shop.shows(app, "門市自取"), 10_000);
    }

    @Test
    public void lineOpensTheStoresLineLink() {
        AppRunner app = openDetail();
        Shop.pause(app);
        ((StoreDetailFragment) Shop.top(app)).getBinding().storeLineTv.performClick();
        // The intent is read right after the click, with no wait, so the click is expected to
        // start it before it returns.
        Intent line = shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        assertEquals("https://line.me/R/ti/p/@petpark-s002", line.getDataString());
    }

    private static AppRunner openDetail() {
        AppRunner app = Shop.startLink("petpark://app/store");
        Shop.await(app, "store list", () -> Shop.shows(app, "寵物公園 板橋店"), 20_000);
        Shop.tapText(app, "寵物公園 板橋店");
        // The destination id and the store name are checked together, so the name is known to be
        // read on the detail screen.
        Shop.await(app, "store detail", () -> Shop.nav(app).getCurrentDestination().getId() == R.id.storeDetailFragment
            && Shop.shows(app, "寵物公園 板橋店"), 20_000);
        return app;
    }
}
