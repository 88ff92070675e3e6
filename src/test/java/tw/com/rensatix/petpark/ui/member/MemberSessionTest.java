/*
 * Checks each way a member session ends, against both the app's state and the live server. Logout
 * and account deletion each go through the confirm dialog that confirmDialog waits for and
 * accepts. Each must then reach LoginActivity with AppState.isLoggedIn cleared, and the old
 * MemberApp.token must get 401 from the server. The third test revokes a stored token before
 * launch and expects the app to drop the session itself.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.MmkvJsonStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.LoginActivity;
import tw.com.rensatix.petpark.utils.AppState;

/** Member centre, jobs 2 and 3: logout and account deletion end the session on the server and in the app. */
@RunWith(RobolectricTestRunner.class)
public class MemberSessionTest {
    private static void confirmDialog(AppRunner app) {
        // The null check comes first because agree_tv does not exist until the dialog is inflated.
        // A timeout lists the screen's texts to show what opened instead.
        if (!app.runUntil(() -> app.current.findViewById(R.id.agree_tv) != null && app.current.findViewById(R.id.agree_tv).isShown(), 10_000)) {
            throw new AssertionError("no confirm dialog; screen: " + app.texts());
        }
        app.current.findViewById(R.id.agree_tv).performClick();
    }

    @Test
    public void logoutRevokesTheTokenAndOpensLogin() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        MemberCenterFragment f = (MemberCenterFragment) MemberApp.current(app);
        f.getBinding().logOutTv.performClick();
        confirmDialog(app);
        assertTrue(app.reach(LoginActivity.class, 20_000));
        assertFalse(AppState.isLoggedIn);
        // The default "x" separates a missing key from an emptied one, so this passes only if the
        // token key is still stored and set to "".
        assertEquals("", MmkvJsonStore.INSTANCE.getMmkv().getString("LOGIN_USER_TOKEN", "x"));
        assertEquals("401", MemberApp.call("GET", "customers/me", MemberApp.token, null)[0]);
    }

    @Test
    public void deleteAccountNeedsTheAgreeBoxThenDeletesOnTheServer() throws Exception {
        AppRunner app = MemberApp.openMemberCentre("0922000111", true);
        MemberCenterFragment f = (MemberCenterFragment) MemberApp.current(app);
        f.getBinding().deleteAccountTv.performClick();
        String notice = "刪除帳號後，會員資料、點數與優惠券將無法復原。";
        app.runUntil(() -> app.texts().contains(notice), 10_000);
        assertTrue(app.texts().contains(notice));
        // Confirming before the agree box is ticked must not delete; the notice view shown next is
        // the proof the tap was refused.
        app.current.findViewById(R.id.confirm_tv).performClick();
        app.runUntil(() -> false, 500);
        assertTrue(app.current.findViewById(R.id.delete_account_notice_tv).isShown());
        app.current.findViewById(R.id.delete_account_ll).performClick();
        // Keeps the second confirm_tv tap more than 500 ms after the first.
        app.runUntil(() -> false, 600);
        app.current.findViewById(R.id.confirm_tv).performClick();
        confirmDialog(app);
        assertTrue(app.reach(LoginActivity.class, 20_000));
        assertFalse(AppState.isLoggedIn);
        assertEquals("401", MemberApp.call("GET", "customers/me", MemberApp.token, null)[0]);
        // An OTP request for the same number given to openMemberCentre now gets 400, taken as the
        // server no longer knowing that customer.
        assertEquals("400", MemberApp.call("GET", "login/sendOTP/0922000111", "", null)[0]);
    }

    /** A stored session the server no longer knows ends in the app too: the Member tab then asks for login. */
    @Test
    public void revokedStoredTokenSendsTheMemberTabToLogin() throws Exception {
        MemberApp.storeSession();
        MemberApp.graph("mutation { revokeCustomerToken { result } }");
        AppRunner app = AppRunner.launch(null);
        assertTrue(app.reach(tw.com.rensatix.petpark.ui.main.MainActivity.class, 30_000));
        // Reaching MainActivity does not mean the stored session was judged yet, so this waits up
        // to 20 s for isLoggedIn to drop.
        app.runUntil(() -> !AppState.isLoggedIn, 20_000);
        assertFalse(AppState.isLoggedIn);
        app.current.findViewById(R.id.my_profile_ll).performClick();
        assertTrue(app.reach(LoginActivity.class, 10_000));
    }
}
