/*
 * These tests drive SplashViewModel against the local server to check the shared request error
 * paths. A rejected customer token logs the session out. An expired POS session signs in again, so
 * a later call succeeds. A plain-text 500 body reaches the error callback unchanged and leaves the
 * user logged in. Each test sets AppState directly, then idles Robolectric's main looper until the
 * expected state appears.
 */
package tw.com.rensatix.petpark.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import splash.SplashViewModel;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.utils.AppState;

/** The request helpers' error paths that every job rests on, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {
    private static final String PHONE = "0912345678";

    @Before
    public void startServer() {
        AppRunner.online();
    }

    /**
     * Polls under a 30-second wall-clock limit; each round advances the main looper's clock by 50
     * ms and then sleeps 20 ms of real time.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The seed customer's token, signed in with a login OTP as the app does. */
    static String customerToken() throws IOException {
        return tw.com.rensatix.petpark.ui.main.MainSession.token(PHONE);
    }

    @Test
    public void unauthorizedCustomerIsLoggedOut() throws Exception {
        AppState.isLoggedIn = true;
        AppState.token = "a-revoked-token";
        // The profile request fails with the revoked token, and the logout that follows clears
        // both isLoggedIn and token, which the wait and the assertion check.
        new SplashViewModel().loadMemberProfile(profile -> Unit.INSTANCE, error -> Unit.INSTANCE, false);
        runUntil(() -> !AppState.isLoggedIn);
        assertEquals("", AppState.token);
    }

    @Test
    public void posSessionErrorSignsInAgainAndTheRetryLoads() throws Exception {
        AppState.ztToken = "an-expired-session";
        SplashViewModel vm = new SplashViewModel();
        vm.loadPromoCoupons(PHONE, coupons -> Unit.INSTANCE, error -> Unit.INSTANCE);
        // Waits for the new sign-in to store a POS token that is non-empty and different; the
        // first call's own result is not checked.
        runUntil(() -> !AppState.ztToken.isEmpty() && !AppState.ztToken.equals("an-expired-session"));
        AtomicReference<Object> coupons = new AtomicReference<>();
        // The second call, made with the refreshed token, must deliver coupon data.
        vm.loadPromoCoupons(PHONE, data -> { coupons.set(data); return Unit.INSTANCE; }, error -> Unit.INSTANCE);
        runUntil(() -> coupons.get() != null);
    }

    @Test
    public void plainTextErrorBodyIsShownAsItIs() throws Exception {
        AppState.isLoggedIn = true;
        AppState.token = customerToken();
        // Only the next profile request answers 500 with a plain-text body.
        LocalServer.start().failNext("rest/V1/customers/me", 500, "系統維護中，請稍後再試");
        AtomicReference<String> shown = new AtomicReference<>();
        new SplashViewModel().loadMemberProfile(profile -> Unit.INSTANCE, error -> { shown.set(error); return Unit.INSTANCE; }, false);
        runUntil(() -> shown.get() != null);
        assertEquals("系統維護中，請稍後再試", shown.get());
        // A server error, unlike a rejected token, leaves the session logged in.
        assertTrue(AppState.isLoggedIn);
    }
}
