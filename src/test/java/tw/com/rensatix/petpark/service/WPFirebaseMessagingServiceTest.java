/*
 * Drives the push-messaging service inside a Robolectric app session and checks what it does with
 * a token and with a message. The token test waits for the logged-in main screen and then gives
 * the service a token. It checks that the token lands in MMKV under USER_PUSH_TOKEN and later in
 * the local server's list of device tokens. The message test feeds a data-only message and reads
 * the one posted notification from the shadow NotificationManager. It then relaunches the app with
 * the tap intent and waits for the message screen.
 */
package tw.com.rensatix.petpark.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.navigation.Navigation;
import app.storage.MmkvJsonStore;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.main.MainSession;

/** The push service stores and registers a new token; a message shows a notification that opens its target. */
@RunWith(RobolectricTestRunner.class)
public class WPFirebaseMessagingServiceTest {
    @Test
    public void newTokenIsStoredAndRegistered() {
        AppRunner app = MainSession.launchLoggedIn();
        // The greeting shows the logged-in main screen is up before the service is created.
        assertTrue(app.runUntil(() -> app.texts().contains("Hi, 小明"), 30_000));
        WPFirebaseMessagingService service = Robolectric.buildService(WPFirebaseMessagingService.class).create().get();
        // Called directly, as the messaging library would on a token refresh.
        service.onNewToken("push-token-1");
        // Read back with an empty default, so a key that was never written fails as "" rather than
        // null.
        assertEquals("push-token-1", MmkvJsonStore.INSTANCE.getMmkv().getString("USER_PUSH_TOKEN", ""));
        // Registration reaches the server asynchronously, so the server's recorded tokens are
        // polled for up to 20 s while the app runs.
        assertTrue(app.runUntil(() -> LocalServer.start().deviceTokens().contains("push-token-1"), 20_000));
    }

    @Test
    public void messageShowsNotificationThatOpensItsTarget() {
        AppRunner app = MainSession.launchLoggedIn();
        WPFirebaseMessagingService service = Robolectric.buildService(WPFirebaseMessagingService.class).create().get();
        // Only data fields are sent, so any notification that appears was built and posted by the
        // service itself.
        service.onMessageReceived(new RemoteMessage.Builder("petpark@fcm").addData("title", "新訊息")
            .addData("body", "<p>您有&nbsp;一則新訊息</p>").addData("target", "type=inbox").build());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one: a second post for the same message would fail here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新訊息", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tags are stripped and the &nbsp; entity is dropped entirely, not turned into a space.
        assertEquals("您有一則新訊息", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the tap: the notification's intent reaches MainActivity, which follows the target
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The saved intent comes from the notification's PendingIntent and must name MainActivity.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Launches a new activity with that intent, as a tap would.
        AppRunner opened = AppRunner.launch(tap);
        // The target "type=inbox" must end on messageFragment.
        assertTrue(opened.runUntil(() -> Navigation.findNavController(opened.current, R.id.nav_host_fragment_container)
            .getCurrentDestination().getId() == R.id.messageFragment, 30_000));
    }
}
