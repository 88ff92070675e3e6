/*
 * Starts the app fresh through AppRunner and waits for the guide before each test. The tests step
 * through its pages with the next button, after granting or refusing permissions, or skip it. Each
 * test checks that the app ends on login. The next-button test also checks that the first-run flag
 * is stored as false, and the skip test checks that a second launch goes straight to login.
 */
package tw.com.rensatix.petpark.ui.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.storage.MmkvJsonStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.LoginActivity;

/** The first-run guide (next through its pages, or skip) ends on the login host. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {
    private AppRunner app;

    @Before
    public void firstRun() {
        app = AppRunner.launch(null);
        // If the guide is not reached within 30 seconds, every test in the class fails here.
        assertTrue(app.reach(GuidePageActivity.class, 30_000));
    }

    @Test
    public void nextThroughThePagesEndsOnLogin() {
        // the user allows location (page 2) and notifications (page 3) when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Six clicks at most bound the loop if the guide never ends; it stops early once login is
        // the current screen.
        for (int page = 0; page < 6 && !(app.current instanceof LoginActivity); page++) {
            app.current.findViewById(R.id.next_step_tv).performClick();
            app.runUntil(() -> app.current instanceof LoginActivity, 700); // past the click throttle
        }
        assertTrue(app.current instanceof LoginActivity);
        // The flag is read with a default of true, so a missing key also fails the assertion.
        assertFalse(MmkvJsonStore.INSTANCE.getMmkv().getBoolean("FIRST_TIME_USE", true));
    }

    @Test
    public void notificationsDeniedForGoodShowTheSettingsDialogThenLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only location is granted, so the loop stops at the first pending permission request,
        // which is expected to be notifications on page 3.
        for (int page = 0; page < 3 && app.permissionRequest() == null; page++) {
            app.current.findViewById(R.id.next_step_tv).performClick();
            app.runUntil(() -> app.permissionRequest() != null, 700); // past the click throttle
        }
        // page 3 asks for notifications; the user denies them for good and is told where to allow them
        app.denyForGood(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(app.runUntil(() -> app.texts().contains("取得權限失敗，請手動授予通知權限"), 10_000));
        assertTrue(app.current instanceof GuidePageActivity);
        // The settings dialog's agree button is found in the decor view; tapping it moves on to
        // login.
        AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv).performClick();
        assertTrue(app.reach(LoginActivity.class, 10_000));
    }

    @Test
    public void skipOpensLoginAndTheGuideIsNotShownAgain() {
        app.current.findViewById(R.id.skipped_tv).performClick();
        assertTrue(app.reach(LoginActivity.class, 10_000));
        // A second launch reaches login without passing the guide, which shows that the skip was
        // remembered.
        AppRunner again = AppRunner.launch(null);
        assertTrue(again.reach(LoginActivity.class, 30_000));
    }
}
