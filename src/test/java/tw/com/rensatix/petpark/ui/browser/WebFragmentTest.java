/*
 * Checks the in-app web screen in its two load modes, reached by deep link or by direct
 * navigation. A URL goes through loadUrl, so the shadow records it as the last loaded URL. Inline
 * HTML goes through loadDataWithBaseURL, which leaves the last loaded URL null. Robolectric runs
 * no browser engine, so the DM test fetches the URL itself over HTTP to prove it serves HTML. It
 * also checks that the confirm bar is gone and the page title shows.
 */
package tw.com.rensatix.petpark.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainSession;

/** The in-app web page loads a URL (here the DM link of CMS page 19), with no confirm button, or inline HTML. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    /**
     * Resolved anew on each call from whatever activity is current, so polling lambdas always read
     * the live graph.
     */
    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    @Test
    public void dmLinkLoadsItsUrl() throws Exception {
        AppRunner app = MainSession.launchLink("petpark://app/DM");
        // The web view exists only once the fragment is inflated, so destination and view are
        // polled together.
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.webFragment
            && app.current.findViewById(R.id.web) != null, 30_000));
        WebView web = app.current.findViewById(R.id.web);
        // The deep link is turned into this URL before loading; only the final URL is compared.
        assertEquals("https://store.beta.example/media/dm/monthly.html", shadowOf(web).getLastLoadedUrl());
        // What the web view fetches there (Robolectric runs no browser engine) is a web page.
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            // The Content-Type header is the failure message, so a wrong type shows in the report.
            assertTrue(page.header("Content-Type"), page.header("Content-Type").startsWith("text/html") && page.body().string().contains("<h3>本月 DM</h3>"));
        }
        // GONE, not INVISIBLE: on a URL page the confirm bar takes no space.
        assertEquals(View.GONE, app.current.findViewById(R.id.show_confirm_layout).getVisibility());
        assertTrue(app.texts().contains("本月 DM"));
    }

    @Test
    public void inlineHtmlOfACmsPageIsShownAsHtml() {
        // Page 50 holds inline HTML rather than a URL, so it must take the loadDataWithBaseURL
        // path.
        AppRunner app = MainSession.launchLink("petpark://app/openpage/page=50");
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.webFragment
            && app.current.findViewById(R.id.web) != null, 30_000));
        WebView web = app.current.findViewById(R.id.web);
        assertEquals("<h3>會員條款</h3><p>加入會員即表示同意本條款。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // A null URL proves the HTML was never handed to loadUrl.
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
        assertTrue(app.texts().contains("會員條款"));
    }

    @Test
    public void inlineHtmlWithALinkIsShownAsHtml() {
        AppRunner app = MainSession.launchLoggedIn();
        String html = "<p>詳見 <a href=\"https://store.beta.example/rules\">規則</a></p>";
        // The result is not asserted; it only waits for the nav host so navigate has a controller.
        app.runUntil(() -> app.current.findViewById(R.id.nav_host_fragment_container) != null, 30_000);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("link", html);
        args.putString("title", "規則");
        // as the redemption list's rules link opens a CMS block's HTML
        nav(app).navigate(R.id.webFragment, args);
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.web) != null
            && shadowOf((WebView) app.current.findViewById(R.id.web)).getLastLoadDataWithBaseURL() != null, 30_000));
        WebView web = app.current.findViewById(R.id.web);
        // The HTML is loaded unchanged: the anchor inside does not make the screen treat it as a
        // URL.
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
    }
}
