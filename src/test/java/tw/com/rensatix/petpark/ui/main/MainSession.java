package tw.com.rensatix.petpark.ui.main;

import android.content.Intent;
import android.net.Uri;
import app.storage.MmkvJsonStore;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.RuntimeEnvironment;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.ui.start.SplashActivity;

/** Test support: a customer session as the app keeps it, and the app started from its launcher. */
public final class MainSession {
    public static final String PHONE = "0912345678";

    private MainSession() {}

    /** Signs the customer in on the local server (OTP, then token) as the app's login does. */
    public static String token(String phone) {
        LocalServer server = LocalServer.start();
        call("GET", "login/sendOTP/" + phone, null);
        String otp = server.lastOtp(phone);
        return call("POST", "integration/customer/token", "{\"username\":\"" + phone + "\",\"password\":\"" + otp + "\"}").replace("\"", "");
    }

    /** The stored session the splash reads (guide seen, customer token kept), then the launcher. */
    public static AppRunner launchLoggedIn() {
        store(token(PHONE));
        return launch(null);
    }

    /** As launchLoggedIn, but the app is opened by a link (a VIEW intent to the splash), as a browser does. */
    public static AppRunner launchLink(String uri) {
        store(token(PHONE));
        return launch(link(uri));
    }

    /** A link's VIEW intent to the splash. */
    public static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** The session as the app keeps it (guide seen, this customer token, "" for none); the token. */
    public static String store(String token) {
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        MmkvJsonStore.INSTANCE.getMmkv().putString("LOGIN_USER_TOKEN", token);
        return token;
    }

    /** Starts the launcher (or the intent's activity) with the stored session, until the main screen. */
    public static AppRunner launch(Intent intent) {
        AppRunner app = AppRunner.launch(intent);
        app.reach(MainActivity.class, 30_000);
        return app;
    }

    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://store.beta.example/rest/all/V1/" + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
