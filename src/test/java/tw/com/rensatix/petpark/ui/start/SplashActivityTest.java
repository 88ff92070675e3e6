/*
 * Runs SplashActivity under Robolectric against the server that AppRunner.online starts before
 * each test. It checks which screen the splash starts for each stored state: first run, no token,
 * or a stored token. route advances the main looper in 50 ms steps and sleeps 20 ms of real time
 * between steps, until the splash starts an activity or 30 seconds have passed.
 */
package tw.com.rensatix.petpark.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.storage.MmkvJsonStore;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.ui.login.LoginActivity;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.utils.AppState;

/** The start job: the splash loads its config from the POS server, then routes (DispatchRunnable 6). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void startServer() {
        AppRunner.online();
    }

    /** Runs the splash until it starts the next screen. */
    private static Intent route() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the splash's start work
        // has begun before the loop.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward and runs due tasks; the sleep below lets work
            // off the main thread, such as server replies, progress in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // When the splash routes, it must also be finishing, so it does not stay behind
                // the next screen.
                assertTrue(splash.isFinishing());
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the splash started no screen");
    }

    @Test
    public void firstRunOpensTheGuide() throws Exception {
        assertEquals(GuidePageActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void noStoredTokenOpensLogin() throws Exception {
        // Clearing the first-run flag takes the splash past the guide, so the token decides the
        // route.
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        assertEquals(LoginActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void storedTokenLogsInAndOpensMain() throws Exception {
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        MmkvJsonStore.INSTANCE.getMmkv().putString("LOGIN_USER_TOKEN", "a-stored-token");
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
        // A stored token must also be copied into the app-wide login state, not only used to pick
        // the screen.
        assertTrue(AppState.isLoggedIn);
        assertEquals("a-stored-token", AppState.token);
    }
}
