/*
 * Drives the notification inbox under Robolectric by opening deep links, tapping rows and checking
 * the message service's own record. latestNews posts the session's phone number to the service and
 * returns its item list; read picks one item's isRead flag from that list. read is polled through
 * runUntil, so each check waits until the server-side change is visible. withText finds a visible
 * label by exact text, and the test climbs from that label to its list row before clicking. nav
 * reads the current destination to confirm where each tap led.
 */
package tw.com.rensatix.petpark.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainSession;

/** The notification list; a tap marks the message read and follows its target; read all; the promotions tab (empty inbox). */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * Looked up again on every call, so the destination it reports follows the latest navigation.
     */
    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    /** Whether the message service holds message id as read, and how many latest-news messages are unread. */
    private static JsonElement[] latestNews() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://social.gamma.example/api/APPMessage/APPMessageList").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"mobile\":\"" + MainSession.PHONE + "\",\"type\":1}").getBytes(StandardCharsets.UTF_8));
            }
            // Reads the whole reply as UTF-8 and returns data.items as an array, one element per
            // message.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items").asList().toArray(new JsonElement[0]);
        } catch (java.io.IOException e) {
            // Rethrown unchecked so callers, including polling lambdas, need not handle
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only an isRead of 1 counts as read; any other value counts as unread.
     */
    private static boolean read(String id) {
        for (JsonElement m : latestNews()) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                return m.getAsJsonObject().get("isRead").getAsInt() == 1;
            }
        }
        // An unknown id fails the test at once instead of returning false, so a poll on a wrong id
        // does not just run to its timeout.
        throw new AssertionError("no message " + id);
    }

    /**
     * Depth-first in child order, so the first visible match wins; hidden views are skipped, so
     * text on an off-screen page is never returned.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tapMarksReadAndFollowsItsTargetThenReadAll() throws InterruptedException {
        AppRunner app = MainSession.launchLink("petpark://app/inbox");
        assertTrue(app.runUntil(() -> app.texts().contains("歡迎加入寵物公園") && app.texts().contains("會員日提醒")
            && app.texts().contains("訂單已出貨"), 30_000));
        // Kept only for the failure message below, to show whether the message was already read
        // before the tap.
        boolean welcomeWasRead = read("1");

        // a tap on 歡迎加入寵物公園 (target type=coupon) marks it read and opens the coupons
        View welcome = withText(app.current.getWindow().getDecorView(), "歡迎加入寵物公園");
        RecyclerView list = app.current.findViewById(R.id.data_recycler);
        // The click goes to the whole row that holds the label, not to the label itself.
        list.findContainingItemView(welcome).performClick();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.myCouponListFragment, 30_000));
        assertTrue("welcome message was " + (welcomeWasRead ? "read before" : "unread"), app.runUntil(() -> read("1"), 10_000));

        // back in the inbox, read all marks the rest of the latest news read (會員日提醒)
        nav(app).navigateUp();
        assertTrue(app.runUntil(() -> app.texts().contains("會員日提醒"), 30_000));
        withText(app.current.getWindow().getDecorView(), app.current.getString(R.string.message_read_all)).performClick();
        // Waits until message 4 turns read; the loop below then requires every latest-news item to
        // be read.
        assertTrue(app.runUntil(() -> read("4"), 20_000));
        for (JsonElement m : latestNews()) {
            assertEquals(m.toString(), 1, m.getAsJsonObject().get("isRead").getAsInt());
        }
        // back home, once the unread count is in, no badge: nothing the list shows is unread
        nav(app).navigateUp();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.homeFragment, 20_000));
        // Waits until the stub server has been quiet for a while, so the unread-count request has
        // been answered before the badge is checked.
        stubserver.LocalServer.start().awaitQuiet(300, 10_000);
        // A further 500 ms lets the screen apply that answer.
        app.runUntil(() -> false, 500);
        assertFalse(app.current.findViewById(R.id.messageCount).isShown());
    }

    @Test
    public void promotionsTabShowsTheEmptyInbox() {
        AppRunner app = MainSession.launchLink("petpark://app/marketingnotice");
        String none = app.current.getString(R.string.message_currently_no_new_news);
        // All four conditions are polled together because the pager and its tab appear only after
        // navigation ends; index 1 is the promotions tab.
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.messageFragment
            && app.current.findViewById(R.id.message_vp) != null
            && ((androidx.viewpager2.widget.ViewPager2) app.current.findViewById(R.id.message_vp)).getCurrentItem() == 1
            && app.texts().contains(none), 30_000));
    }
}
