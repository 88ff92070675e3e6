package tw.com.rensatix.petpark.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.LoginActivity;

/** Main job 1: the bottom tabs; coupons, cart and member ask for login when logged out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @org.junit.After
    public void endProcess() {
        MainSession.endProcess();
    }


    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    /** Taps a tab and waits for its destination. */
    private static void tab(AppRunner app, int tabId, int destination) {
        app.current.findViewById(tabId).performClick();
        assertTrue("tab " + app.current.getResources().getResourceEntryName(tabId),
            app.runUntil(() -> nav(app).getCurrentDestination().getId() == destination, 20_000));
    }

    @Test
    public void loggedInTabsOpenTheirScreens() {
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.homeFragment, 10_000));
        tab(app, R.id.find_products_ll, R.id.FindProductFragment);
        tab(app, R.id.coupon_ll, R.id.myCouponListFragment);
        tab(app, R.id.cart_ll, R.id.myCartFragment);
        tab(app, R.id.my_profile_ll, R.id.memberCenterFragment);
        tab(app, R.id.home_ll, R.id.homeFragment);
    }

    @Test
    public void loggedOutCouponsCartAndMemberAskForLogin() {
        AppRunner app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination() != null, 10_000));
        for (int tabId : new int[] {R.id.coupon_ll, R.id.cart_ll, R.id.my_profile_ll}) {
            app.current.findViewById(tabId).performClick();
            Intent next = shadowOf(app.current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(R.id.homeFragment, nav(app).getCurrentDestination().getId());
        }
    }
}
