/*
 * Drives MainActivity's bottom tab bar. Logged in, the test waits for the cart icon to switch to
 * its filled drawable, then taps each tab and waits for its destination. Logged out, the coupon,
 * cart and member tabs must each start LoginActivity while the nav stays on home. The last test
 * logs in from the member tab with the phone and the server's OTP, then checks that the main
 * activity opened first leaves its logged-out view and greets the member. input() finds the phone
 * or code field by a depth-first walk, and textsOf() reads the texts of an activity that is no
 * longer app.current.
 */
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

/** The bottom tabs; coupons, cart and member ask for login when logged out. Also the cart and login events. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    /** Taps a tab and waits for its destination. */
    private static void tab(AppRunner app, int tabId, int destination) {
        app.current.findViewById(tabId).performClick();
        // The tab's resource entry name in the message shows which tab failed to arrive.
        assertTrue("tab " + app.current.getResources().getResourceEntryName(tabId),
            app.runUntil(() -> nav(app).getCurrentDestination().getId() == destination, 20_000));
    }

    @Test
    public void loggedInTabsOpenTheirScreens() {
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.homeFragment, 10_000));
        // the cart event: the seed customer's cart has items, so the cart tab shows the filled icon
        android.widget.ImageView cart = ((MainActivity) app.current).getBinding().cartIv;
        // The null check comes before shadowOf, which needs a drawable; getCreatedFromResId tells
        // which resource the icon was built from.
        assertTrue(app.runUntil(() -> cart.getDrawable() != null
            && shadowOf(cart.getDrawable()).getCreatedFromResId() == R.drawable.ic_cart_is_not_empty, 20_000));
        tab(app, R.id.find_products_ll, R.id.FindProductFragment);
        tab(app, R.id.coupon_ll, R.id.myCouponListFragment);
        tab(app, R.id.cart_ll, R.id.myCartFragment);
        tab(app, R.id.my_profile_ll, R.id.memberCenterFragment);
        // Home is tapped last, so the sequence ends back on the start destination.
        tab(app, R.id.home_ll, R.id.homeFragment);
    }

    @Test
    public void loggedOutCouponsCartAndMemberAskForLogin() {
        // Launched directly with no session stored by this test, so the tabs see a logged-out
        // user.
        AppRunner app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Any destination will do; it only proves the nav graph is set before the first tap.
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination() != null, 10_000));
        for (int tabId : new int[] {R.id.coupon_ll, R.id.cart_ll, R.id.my_profile_ll}) {
            app.current.findViewById(tabId).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own tab's intent.
            Intent next = shadowOf(app.current).getNextStartedActivity();
            if (next == null) {
                // The login intent may be recorded on the application's shadow instead of the
                // activity's, depending on which context started it.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // Asking for login must leave the nav destination where it was.
            assertEquals(R.id.homeFragment, nav(app).getCurrentDestination().getId());
        }
    }

    @Test
    public void loginFromTheMemberTabBringsTheMemberHome() {
        AppRunner app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Holds this MainActivity, because app.current moves to LoginActivity and the final checks
        // must look at the first main screen.
        android.app.Activity main = app.current;
        assertTrue(app.runUntil(() -> main.findViewById(R.id.not_login_fl) != null && main.findViewById(R.id.not_login_fl).isShown(), 20_000));
        main.findViewById(R.id.my_profile_ll).performClick();
        assertTrue(app.reach(LoginActivity.class, 10_000));
        app.runUntil(() -> app.current.findViewById(R.id.next_step_tv) != null, 10_000);
        input(app.current.getWindow().getDecorView()).edtInput.setText(MainSession.PHONE);
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        // Also waits for the server to have recorded an OTP for the phone, so the lastOtp read
        // below is not null.
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.confirm_tv) != null && stubserver.LocalServer.start().lastOtp(MainSession.PHONE) != null, 30_000));
        input(app.current.findViewById(R.id.confirm_tv).getRootView())
            .edtInput.setText(stubserver.LocalServer.start().lastOtp(MainSession.PHONE));
        app.current.findViewById(R.id.confirm_tv).performClick();
        // the login event: the main screen already open goes to its home tab and shows the member
        assertTrue(app.runUntil(() -> main.findViewById(R.id.not_login_fl) != null && !main.findViewById(R.id.not_login_fl).isShown()
            && textsOf(main).contains("Hi, 小明"), 30_000));
        // Reads the controller of the kept main instance rather than app.current.
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.nav_host_fragment_container).getCurrentDestination().getId());
    }

    /** The phone / code field (InputLayoutView) under v. */
    private static tw.com.rensatix.petpark.view.InputLayoutView input(android.view.View v) {
        // Checked before the ViewGroup branch, so a matching view is returned without searching
        // its children.
        if (v instanceof tw.com.rensatix.petpark.view.InputLayoutView) {
            return (tw.com.rensatix.petpark.view.InputLayoutView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            // Children are searched in order and depth first, so the first InputLayoutView found
            // wins.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                tw.com.rensatix.petpark.view.InputLayoutView found = input(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf that is not the field, or for a group with no match below it.
        return null;
    }

    private static java.util.List<String> textsOf(android.app.Activity activity) {
        // A fresh AppRunner serves only to reuse texts(), which reads whatever current is set to.
        AppRunner other = new AppRunner();
        other.current = activity;
        return other.texts();
    }
}
