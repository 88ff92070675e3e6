package tw.com.rensatix.petpark.ui.cart;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.main.MainSession;
import tw.com.rensatix.petpark.utils.AppState;

/**
 * The seed customer signed in as the app keeps a session (MMKV LOGIN_USER_TOKEN), with a known
 * cart on the local server; then the app started from its launcher, on the main screen.
 */
public final class CartSession {
    public static final String PHONE = "0912345678";
    private static final String API = "https://store.beta.example/rest/";
    public static String token;

    private CartSession() {}

    /** Signs the seed customer in through the server's OTP flow and stores the session for the app. */
    public static void signIn() {
        token = MainSession.token(PHONE);
        AppState.token = token;
    }

    /** Sets one cart on the server to the given sku/qty pairs, without coupon or points (as other tests may have changed it). */
    public static void setCart(String store, Object... skuQty) {
        JsonArray items = JsonParser.parseString(call("GET", API + store + "/V1/carts/mine/items", null)).getAsJsonArray();
        for (JsonElement i : items) {
            call("DELETE", API + store + "/V1/carts/mine/items/" + i.getAsJsonObject().get("item_id").getAsInt(), null);
        }
        call("POST", API + store + "/V1/ztcoupon/apply/quote", "{\"code\":\"\"}");
        call("POST", API + store + "/V1/memberpoints/apply/quote", "{\"points\":0}");
        for (int i = 0; i < skuQty.length; i += 2) {
            call("POST", API + store + "/V1/carts/mine/items",
                "{\"cartItem\":{\"sku\":\"" + skuQty[i] + "\",\"qty\":" + skuQty[i + 1] + "}}");
        }
    }

    /** A REST call as the signed-in customer; the reply body (throws on an HTTP error). */
    public static String call(String method, String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (status >= 400) throw new IllegalStateException(method + " " + url + " -> " + status + " " + out);
                return out;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Store 0001 kept as the member's fast-delivery store, as checkout's store setting keeps it. */
    public static void bindFastStore() {
        tw.com.rensatix.petpark.data.NearStore near = new tw.com.rensatix.petpark.data.NearStore("0001", "寵物公園 重慶店", null, "臺北市", "中正區", "", "", true);
        app.storage.MmkvJsonStore.INSTANCE.writeJson(new tw.com.rensatix.petpark.data.BindStoreHistory(java.util.List.of(
            new tw.com.rensatix.petpark.data.BindStore(PHONE, near))), "FAST_STORE", new tw.com.rensatix.petpark.base.BindStoreHistoryTypeToken().getType());
    }

    /** Starts the app from its launcher and waits for the main screen. */
    public static AppRunner start() {
        MainSession.store(token);
        AppRunner app = MainSession.launch(null);
        assertTrue("main screen, not " + app.current + " " + app.texts(), app.current instanceof MainActivity);
        return app;
    }

    /** Opens the cart tab from the bottom bar, as a user does, and waits for its rows. */
    public static MyCartFragment openCart(AppRunner app, String shownText) {
        app.runUntil(() -> false, 500);
        app.current.findViewById(R.id.cart_ll).performClick();
        boolean shown = app.runUntil(() -> cart(app) != null && app.texts().contains(shownText), 30_000);
        assertTrue("cart shows " + shownText + "; screen: " + app.fragments() + " " + app.texts(), shown);
        return cart(app);
    }

    public static MyCartFragment cart(AppRunner app) {
        for (Fragment f : app.fragments()) if (f instanceof MyCartFragment) return (MyCartFragment) f;
        return null;
    }

    /** Clicks a view and runs the app on a moment, at a user's pace (the app drops a second tap on a view id within 500 ms). */
    public static void click(AppRunner app, View v) {
        v.performClick();
        app.runUntil(() -> false, 600);
    }

    /** The server's cart rows and totals, as the app reads them. */
    public static String serverItems(String store) {
        return call("GET", API + store + "/V1/carts/mine/items", null);
    }

    public static String serverTotals(String store) {
        return call("GET", API + store + "/V1/carts/mine/totals", null);
    }

    public static tw.com.rensatix.petpark.ui.payment.CheckOutFragment checkout(AppRunner app) {
        for (Fragment f : app.fragments())
            if (f instanceof tw.com.rensatix.petpark.ui.payment.CheckOutFragment) return (tw.com.rensatix.petpark.ui.payment.CheckOutFragment) f;
        return null;
    }
}
