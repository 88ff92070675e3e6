/*
 * Robolectric tests drive the login activity's phone-entry screen through its views and judge each
 * outcome twice, by the navigation graph and by the local stub server. Every test starts from
 * openLogin, which launches LoginActivity and waits for the next-step button; a test then types
 * the number into the first InputLayoutView found in the view tree, ticks consent with a click and
 * presses next step. Success means reaching loginSMSFragment while the server holds an OTP for the
 * number; a refusal means a toast or shown text, staying on loginFragment, and no OTP recorded.
 */
package tw.com.rensatix.petpark.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.view.InputLayoutView;

/** Phone entry with consent sends the login OTP (a register OTP for a new number) and opens OTP entry. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    /**
     * The running activity harness, launched anew before each test by openLogin.
     */
    private AppRunner app;

    @Before
    public void openLogin() {
        app = AppRunner.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The wait's result is not asserted, so a screen that never loads shows up later as a null
        // view in the test itself.
        app.runUntil(() -> app.current.findViewById(R.id.next_step_tv) != null, 10_000);
    }

    /**
     * Depth-first, parent before children, returning the first InputLayoutView; on this screen
     * that is the phone field, and with none found the caller's setText fails on null.
     */
    private static InputLayoutView phoneField(View v) {
        if (v instanceof InputLayoutView) {
            return (InputLayoutView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                InputLayoutView found = phoneField(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looked up on each call from app.current, so it follows whichever activity the harness holds
     * at that moment.
     */
    private NavController nav() {
        return Navigation.findNavController(app.current, R.id.login_nav_host_fragment);
    }

    @Test
    public void validPhoneWithConsentSendsTheOtpAndOpensOtpEntry() {
        phoneField(app.current.getWindow().getDecorView()).edtInput.setText("0912345678");
        // performClick toggles the box, so a second click here would untick it and take the
        // no-consent path.
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        // The wait's result is ignored; the assertEquals below is what fails, and its message
        // names the destination actually reached.
        app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginSMSFragment, 30_000);
        assertEquals(R.id.loginSMSFragment, nav().getCurrentDestination().getId());
        // A recorded OTP proves the request reached the server, not only that the screen moved on.
        assertNotNull(LocalServer.start().lastOtp("0912345678"));
    }

    /** The close icon shows (it had no picture) and a tap on it closes the login. */
    @Test
    public void closeIconShowsAndClosesTheLogin() {
        View close = app.current.findViewById(R.id.close_iv);
        // A positive width and height show layout gave the icon a size, which isShown alone does
        // not prove.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void withoutConsentNothingIsSent() {
        phoneField(app.current.getWindow().getDecorView()).edtInput.setText("0987654321");
        app.current.findViewById(R.id.next_step_tv).performClick();
        // ShadowToast reports only the newest toast, so a later toast would hide this one.
        assertTrue(app.runUntil(() -> "請勾選同意服務條款及本個資做業務使用".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        assertNull(LocalServer.start().lastOtp("0987654321"));
    }

    @Test
    public void badNumberShowsItsMessageAndSendsNothing() {
        // The app's own check rejects this number, so nothing may reach the server.
        phoneField(app.current.getWindow().getDecorView()).edtInput.setText("0887654321");
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        assertTrue(app.runUntil(() -> "手機號碼有誤，請重新輸入".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        assertNull(LocalServer.start().lastOtp("0887654321"));
    }

    @Test
    public void aServerRefusalShowsItsMessageAndLeavesNextStepForARetry() {
        String refusal = "今日簡訊發送次數已達上限";
        // The server's next call on this path answers 400 with a JSON body whose message field
        // carries the refusal, and the screen must show that message.
        LocalServer.start().failNext("rest/all/V1/login/sendOTP", 400, "{\"message\":\"" + refusal + "\"}");
        phoneField(app.current.getWindow().getDecorView()).edtInput.setText("0912345678");
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        assertTrue(app.runUntil(() -> app.texts().contains(refusal), 10_000));
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        // Next step must be enabled again so the user can retry once the refusal is shown.
        assertTrue(app.current.findViewById(R.id.next_step_tv).isEnabled());
        assertNull(LocalServer.start().lastOtp("0912345678"));
    }

    /** A number the server does not know gets a register OTP; a wrong code there shows the server's error and registers nothing. */
    @Test
    public void newNumberGetsTheRegisterOtpAndAWrongCodeRegistersNothing() {
        phoneField(app.current.getWindow().getDecorView()).edtInput.setText("0987000222");
        app.current.findViewById(R.id.agree_cb).performClick();
        app.current.findViewById(R.id.next_step_tv).performClick();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginSMSFragment
            && app.current.findViewById(R.id.confirm_tv) != null, 30_000));
        // The isReg argument on the OTP screen's back-stack entry marks the register flow rather
        // than the login flow.
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getBoolean("isReg"));
        String otp = LocalServer.start().lastOtp("0987000222");
        assertNotNull(otp);
        // The guess always differs from the sent code: 111111 when the code is 000000, 000000
        // otherwise. The search starts from confirm_tv's root view, where the OTP field now is.
        phoneField(app.current.findViewById(R.id.confirm_tv).getRootView()).edtInput.setText(otp.equals("000000") ? "111111" : "000000");
        app.current.findViewById(R.id.confirm_tv).performClick();
        assertTrue(app.runUntil(() -> app.texts().contains("驗證碼錯誤，請重新輸入"), 30_000));
        assertEquals(R.id.loginSMSFragment, nav().getCurrentDestination().getId());
        // the code is still the one sent (registering would have replaced it with the new customer's login code)
        assertEquals(otp, LocalServer.start().lastOtp("0987000222"));
    }
}
