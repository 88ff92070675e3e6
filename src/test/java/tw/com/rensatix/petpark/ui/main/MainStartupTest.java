/*
 * Covers MainActivity's start-up work against the local stub server. The version the server
 * announces, and whether it is forced, are set before each launch. An optional update prompt
 * offers a later button and a forced one does not; accepting the update opens the store listing
 * and finishes the activity. Further tests check that a stored push token reaches the server, that
 * a refused token logs the user out without an uncaught exception, and that a media-store change
 * on the member-data screen shows the screenshot reminder. Dialog buttons are found with
 * AppRunner.shown on the window's decor view.
 */
package tw.com.rensatix.petpark.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.storage.MmkvJsonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.utils.AppState;

/** Start-up tasks of MainActivity (version check and update prompt, push-token registration, session check, screenshot reminder). */
@RunWith(RobolectricTestRunner.class)
public class MainStartupTest {
    @Test
    public void newerVersionAsksForUpdateAndAForcedOneHidesLater() {
        // Set before launch so the version check reads it.
        LocalServer.start().setAppVersion("1.5.0", false);
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv) != null, 20_000));
        View later = AppRunner.shown(app.current.getWindow().getDecorView(), R.id.no_agree_tv);
        assertTrue(later != null);
        later.performClick();
        // The prompt must be gone before the notification request that follows "Later" is awaited.
        assertTrue(app.runUntil(() -> AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv) == null, 10_000));
        // "Later" asks for notifications; denied for good, the settings dialog names them.
        assertTrue(app.runUntil(() -> app.permissionRequest() != null, 10_000));
        app.denyForGood(android.Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(app.runUntil(() -> app.texts().contains("取得權限失敗，請手動授予通知權限"), 10_000));

        // The same test launches a second time with the version marked forced.
        LocalServer.start().setAppVersion("1.5.0", true);
        AppRunner forced = MainSession.launchLoggedIn();
        assertTrue(forced.runUntil(() -> AppRunner.shown(forced.current.getWindow().getDecorView(), R.id.agree_tv) != null, 20_000));
        // A forced prompt offers no later button, so shown returns null for it.
        assertEquals(null, AppRunner.shown(forced.current.getWindow().getDecorView(), R.id.no_agree_tv));
    }

    @Test
    public void updateOpensTheStoreListingAndClosesTheApp() {
        LocalServer.start().setAppVersion("2.0.0", true);
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv) != null, 20_000));
        AppRunner.shown(app.current.getWindow().getDecorView(), R.id.agree_tv).performClick();
        android.content.Intent market = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        // The listing URI is built from the application id.
        assertEquals("market://details?id=tw.com.rensatix.petpark", String.valueOf(market.getData()));
        // Accepting the update also finishes the activity that showed the prompt.
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void aStoredPushTokenIsRegisteredOnceTheProfileLoads() {
        // Stored before launch, so the token is already present when the profile loads.
        MmkvJsonStore.INSTANCE.getMmkv().putString("USER_PUSH_TOKEN", "stored-push-token");
        AppRunner app = MainSession.launchLoggedIn();
        // Polls the tokens the stub server has recorded.
        assertTrue(app.runUntil(() -> LocalServer.start().deviceTokens().contains("stored-push-token"), 30_000));
    }

    @Test
    public void aTokenTheServerRefusesEndsTheSession() throws InterruptedException {
        // what would end the app on a phone: an exception no code catches on the main thread
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        // The handler sits on the current thread, where Robolectric runs the app's main-thread
        // work, so anything thrown there is collected instead of failing elsewhere.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            AppRunner.online();
            MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
            // A token the server refuses, stored so the splash treats the user as signed in.
            MmkvJsonStore.INSTANCE.getMmkv().putString("LOGIN_USER_TOKEN", "a-revoked-token");
            AppRunner app = AppRunner.launch(null);
            assertTrue(app.reach(MainActivity.class, 20_000));
            // the profile load is refused (401): logged out, the stored token dropped, home asks to log in
            assertTrue(app.runUntil(() -> !AppState.isLoggedIn && app.current.findViewById(R.id.not_login_fl).isShown(), 20_000));
            assertEquals("", MmkvJsonStore.INSTANCE.getMmkv().getString("LOGIN_USER_TOKEN", ""));
            assertFalse(app.texts().contains("Hi, 小明"));
            // the home's other requests answer too, without an exception
            LocalServer.start().awaitQuiet(500, 10_000);
            // A further idle second lets late responses reach their callbacks before the uncaught
            // list is checked.
            app.runUntil(() -> false, 1_000);
            assertEquals(java.util.List.of(), uncaught);
        } finally {
            // Restored, so the collecting handler does not outlive this test on the same thread.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void aScreenshotOnPersonalDataAsksToKeepItSafe() {
        String reminder = "螢幕截圖內可能包含個人資訊，請妥善保管以維護個資及帳戶安全。";
        // The member-data link opens the update-profile screen directly.
        AppRunner app = MainSession.launchLink("petpark://app/memberdata");
        assertTrue(app.runUntil(() -> androidx.navigation.Navigation.findNavController(app.current, R.id.nav_host_fragment_container)
            .getCurrentDestination().getId() == R.id.updateMemberProfileFragment, 30_000));
        // Idles first, so a reminder shown without any screenshot would fail the check that
        // follows.
        app.runUntil(() -> false, 1_000);
        assertFalse(app.texts().contains(reminder));
        // a screenshot is a new image in the media store
        app.current.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        assertTrue(app.runUntil(() -> app.texts().contains(reminder), 10_000));
    }
}
