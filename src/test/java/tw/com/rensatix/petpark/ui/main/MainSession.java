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
import tw.com.rensatix.petpark.utils.AppState;

/** Test support: a customer session as the app keeps it, and the app started from its launcher. */
public final class MainSession {
    public static final String PHONE = "0912345678";

    private MainSession() {}

    /**
     * A second start within one test, as after the app was killed: the session singleton empty and
     * the click throttle's times cleared (TestApp does the same before each test).
     */
    public static void freshProcess() {
        AppState.isLoggedIn = false;
        AppState.token = "";
        AppState.profile.setValue(null);
        db.ClickGuard.lastClickTimes.clear();
    }

    /** After a test: DialogX dialogs left open would keep listening on a window Robolectric tears down. */
    public static void endProcess() {
        com.kongzue.dialogx.interfaces.BaseDialog.cleanAll();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Signs the customer in on the local server (OTP, then token) as the app's login does. */
    public static String token(String phone) {
        LocalServer server = LocalServer.start();
        call("GET", "login/sendOTP/" + phone, null);
        String otp = server.lastOtp(phone);
        return call("POST", "integration/customer/token", "{\"username\":\"" + phone + "\",\"password\":\"" + otp + "\"}").replace("\"", "");
    }

    /** The stored session the splash reads (guide seen, customer token kept), then the launcher. */
    public static AppRunner launchLoggedIn() {
        return launch(null);
    }

    /** As launchLoggedIn, but the app is opened by a link (a VIEW intent to the splash), as a browser does. */
    public static AppRunner launchLink(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return launch(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    private static AppRunner launch(Intent intent) {
        freshProcess();
        AppRunner.online();
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        MmkvJsonStore.INSTANCE.getMmkv().putString("LOGIN_USER_TOKEN", token(PHONE));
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
