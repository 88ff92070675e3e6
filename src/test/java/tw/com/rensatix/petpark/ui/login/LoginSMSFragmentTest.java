/*
 * Tests for the OTP entry screen, each starting from reachOtpEntry, which walks phone entry for
 * PHONE as a user would, so the stub server already holds a code for that number. enterCode types
 * a code into the first InputLayoutView under the confirm button's root view and presses confirm.
 * A right code must reach MainActivity, store a non-empty token under LOGIN_USER_TOKEN in MMKV and
 * mirror it in AppState; a wrong or short code must show an error, stay on loginSMSFragment and
 * leave the stored token empty. Resend timing is driven by advancing Robolectric's main looper
 * clock.
 */
package tw.com.rensatix.petpark.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.storage.MmkvJsonStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.utils.AppState;
import tw.com.rensatix.petpark.view.InputLayoutView;

/** OTP entry. The right code stores the customer token and opens Main; a wrong one shows the server's error; resend after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSFragmentTest {
    /**
     * One number for every test, so lastOtp(PHONE) reads the code reachOtpEntry caused to be sent.
     */
    private static final String PHONE = "0912345678";
    private AppRunner app;

    /** Phone + consent on the login screen, as the user does, up to OTP entry. */
    @Before
    public void reachOtpEntry() {
        app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.runUntil(() -> app.current.findViewById(R.id.next_step_tv) != null, 10_000);
        input(app.current.getWindow().getDecorView()).edtInput.setText(PHONE);
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginSMSFragment
            && app.current.findViewById(R.id.confirm_tv) != null, 30_000));
    }

    /**
     * Package-private copy of the same depth-first search, returning the first InputLayoutView or
     * null.
     */
    static InputLayoutView input(View v) {
        if (v instanceof InputLayoutView) {
            return (InputLayoutView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                InputLayoutView found = input(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private NavController nav() {
        return Navigation.findNavController(app.current, R.id.login_nav_host_fragment);
    }

    private void enterCode(String code) {
        input(app.current.findViewById(R.id.confirm_tv).getRootView()).edtInput.setText(code);
        app.current.findViewById(R.id.confirm_tv).performClick();
    }

    @Test
    public void serversCodeStoresTheTokenAndOpensMain() {
        String otp = LocalServer.start().lastOtp(PHONE);
        assertNotNull(otp);
        enterCode(otp);
        assertTrue(app.reach(MainActivity.class, 30_000));
        // The empty default makes a missing key read as empty, so the isEmpty check below catches
        // a token that was never written.
        String stored = MmkvJsonStore.INSTANCE.getMmkv().getString("LOGIN_USER_TOKEN", "");
        assertFalse(stored.isEmpty());
        assertTrue(AppState.isLoggedIn);
        assertEquals(stored, AppState.token);
    }

    /** The back icon (the screen's first view) shows and a tap on it leads back to phone entry. */
    @Test
    public void backIconShowsAndLeadsBackToPhoneEntry() {
        // The back icon is found by position, as the first child of the confirm button's parent,
        // so reordering that layout changes what is tapped.
        View back = ((ViewGroup) app.current.findViewById(R.id.confirm_tv).getParent()).getChildAt(0);
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginFragment, 5_000));
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStaysOnOtpEntry() {
        String otp = LocalServer.start().lastOtp(PHONE);
        // Picks a code that cannot match the sent one: 111111 if it is 000000, otherwise 000000.
        enterCode(otp.equals("000000") ? "111111" : "000000");
        // Only a prefix is matched, since the server's message may go on after it.
        assertTrue(app.runUntil(() -> app.texts().stream().anyMatch(t -> t.startsWith("The account sign-in was incorrect")), 30_000));
        assertEquals(R.id.loginSMSFragment, nav().getCurrentDestination().getId());
        assertEquals("", MmkvJsonStore.INSTANCE.getMmkv().getString("LOGIN_USER_TOKEN", ""));
    }

    @Test
    public void resendUnlocksAfterTheCountdownAndSendsANewCode() {
        String first = LocalServer.start().lastOtp(PHONE);
        View resend = app.current.findViewById(R.id.sms_code_status_tv);
        // idleFor moves the looper clock and runs every task that falls due, so after 1 s the
        // button must still be locked and after 61 s in total it must be free.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // The next lastOtp must differ from the first, showing a second code was really issued.
        assertTrue(app.runUntil(() -> !first.equals(LocalServer.start().lastOtp(PHONE)), 20_000));
        // the countdown starts again once the new code is out
        assertTrue(app.runUntil(() -> !resend.isEnabled(), 5_000));
    }

    @Test
    public void aCodeShorterThanSixDigitsShowsTheFieldErrorAndSendsNothing() {
        String otp = LocalServer.start().lastOtp(PHONE);
        // The first five digits of the real code, wrong only in length, so the error comes from
        // the screen's own check.
        enterCode(otp.substring(0, 5));
        String error = app.current.getString(R.string.login_otp_verify_code_error);
        assertTrue(app.runUntil(() -> app.texts().contains(error), 5_000));
        // the server's code is still unused (a sign-in would have consumed it) and nothing is stored
        assertEquals(otp, LocalServer.start().lastOtp(PHONE));
        assertEquals("", MmkvJsonStore.INSTANCE.getMmkv().getString("LOGIN_USER_TOKEN", ""));
    }
}
