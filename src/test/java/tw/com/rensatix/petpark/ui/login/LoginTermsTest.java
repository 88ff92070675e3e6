/*
 * Opens the login screen and checks that its two links, the terms of service and the personal-data
 * notice, each lead to the web destination with the expected sentence in the loaded HTML. opens()
 * taps a link, waits for the web fragment and its WebView, then reads the HTML through the
 * Robolectric shadow. Between the two links the test navigates back up to the login fragment, so
 * the second link is on screen when it is tapped.
 */
package tw.com.rensatix.petpark.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** The terms of service and the personal-data notice open as the CMS text in the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTermsTest {
    private AppRunner app;

    @Before
    public void openLogin() {
        app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // opens() clicks through findViewById, so the service link must be inflated first.
        app.runUntil(() -> app.current.findViewById(R.id.service_tv) != null, 10_000);
    }

    private NavController nav() {
        return Navigation.findNavController(app.current, R.id.login_nav_host_fragment);
    }

    /** Taps the link and waits for the web page to show the block's HTML. */
    private void opens(int linkId, String text) {
        app.current.findViewById(linkId).performClick();
        // The destination can change before the web fragment has inflated its view, and the cast
        // below needs the WebView itself.
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.webFragment
            && app.current.findViewById(R.id.web) != null, 20_000));
        // Reads the HTML given to the most recent loadDataWithBaseURL call.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) app.current.findViewById(R.id.web)).getLastLoadDataWithBaseURL();
        // The loaded HTML is the failure message, so a mismatch shows what the page got.
        assertTrue(loaded.data, loaded.data.contains(text));
    }

    @Test
    public void serviceTermsAndPrivacyNoticeOpenTheirCmsText() {
        opens(R.id.service_tv, "使用本 APP 即表示同意本服務條款");
        nav().navigateUp();
        assertTrue(app.runUntil(() -> nav().getCurrentDestination().getId() == R.id.loginFragment, 10_000));
        opens(R.id.pics_tv, "您的個人資料僅用於會員服務與訂單處理");
    }
}
