/*
 * Checks how the main screen follows links. Opened through the splash with a VIEW intent and a
 * stored token, a link ends on its screen; with no token stored, the link is dropped and home
 * stays. A running MainActivity is then fed a sequence of links through handleIntent, one at a
 * time, and finally a marketing "DeepLink" event through the application's handleEvent. Every
 * check polls the nav_host_fragment_container controller through AppRunner.runUntil with a
 * timeout.
 */
package tw.com.rensatix.petpark.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.storage.MmkvJsonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.start.SplashActivity;

/** A petpark link opens its screen once the splash and the member profile are through; logged out it is ignored; link kinds; marketing events. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    @Test
    public void petparkLinkOpensTheInbox() {
        // launchLink signs the customer in on the local server and stores the token before the
        // splash starts, then waits for MainActivity.
        AppRunner app = MainSession.launchLink("petpark://app/inbox");
        assertTrue(app.current instanceof MainActivity);
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.messageFragment, 30_000));
    }

    @Test
    public void linksAreIgnoredWhileLoggedOut() {
        AppRunner.online();
        // Only the guide flag is set and no token is stored, so the app arrives at the main screen
        // logged out.
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("petpark://app/inbox"));
        AppRunner app = AppRunner.launch(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(app.reach(MainActivity.class, 30_000));
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.not_login_fl) != null
            && app.current.findViewById(R.id.not_login_fl).isShown(), 20_000));
        // Idles two seconds with a condition that never holds, giving a late navigation from the
        // link time to happen before home is checked.
        app.runUntil(() -> false, 2_000);
        assertEquals(R.id.homeFragment, nav(app).getCurrentDestination().getId());
    }

    /** Links arriving while the app runs (MainActivity is singleTask: onNewIntent -> handleIntent), one per kind of lookup. */
    @Test
    public void eachLinkKindOpensItsScreen() {
        AppRunner app = MainSession.launchLink("petpark://app/app_mainpage");
        // Waits for home first, so the links below reach a settled main screen.
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.homeFragment, 30_000));
        // LinkedHashMap keeps insertion order, so each link is handled from wherever the previous
        // one ended.
        java.util.Map<String, Integer> links = new java.util.LinkedHashMap<>();
        links.put("petpark://app/shop_mainpage/sku=DOG-FOOD-01", R.id.productDetailFragment);
        links.put("petpark://app/shop_mainpage/cat=3", R.id.productListFragment);
        // fast delivery with no store chosen yet asks for the store first
        links.put("petpark://app/fastbuy_mainpage/cat=7", R.id.settingStoreFragment);
        links.put("petpark://app/shop_mainpage", R.id.shoppingOnlineFragment);
        links.put("petpark://app/openpage/page=19", R.id.webFragment);
        // The https form with a type query is handled alongside the petpark scheme.
        links.put("https://www.petpark.example/app?type=coupon_online_expiresoon", R.id.myCouponListFragment);
        links.put("petpark://app/record", R.id.consumptionRecordFragment);
        links.put("petpark://app/classroom", R.id.webFragment);
        links.put("petpark://app/myorderpendingpayment", R.id.myOrderListFragment);
        links.put("petpark://app/myorderdetail/orderid=000001014", R.id.orderDetailFragment);
        for (java.util.Map.Entry<String, Integer> link : links.entrySet()) {
            ((MainActivity) app.current).handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getKey())));
            // The link is the assertion message, so a failure names the link whose screen did not
            // arrive.
            assertTrue(link.getKey(), app.runUntil(() -> nav(app).getCurrentDestination().getId() == link.getValue(), 30_000));
        }
    }

    /** An Emarsys push/in-app "DeepLink" event: App posts its query and the running main screen follows it. */
    @Test
    public void marketingEventOpensItsTarget() {
        AppRunner app = MainSession.launchLoggedIn();
        // The event is posted only once home shows, so the running main screen is the one that
        // follows it.
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.homeFragment, 30_000));
        try {
            ((tw.com.rensatix.petpark.App) RuntimeEnvironment.getApplication()).handleEvent(app.current, "DeepLink",
                new org.json.JSONObject().put("url", "https://www.petpark.example/app?type=inbox"));
            assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.messageFragment, 30_000));
        } catch (org.json.JSONException e) {
            // JSONObject.put declares the checked JSONException; it is rethrown unchecked so the
            // test needs no throws clause.
            throw new IllegalStateException(e);
        } finally {
            // a sticky event outlives the test's screens (a new process would not have it)
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(tw.com.rensatix.petpark.data.EmarsysPushEvent.class);
        }
    }
}
