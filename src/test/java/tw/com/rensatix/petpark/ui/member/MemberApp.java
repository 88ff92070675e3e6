package tw.com.rensatix.petpark.ui.member;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.main.MainSession;
import tw.com.rensatix.petpark.utils.AppState;

/** The seed customer signed in (a token from the server's own OTP sign-in, kept as the app keeps it), the app started and the Member tab opened. */
final class MemberApp {
    static final String PHONE = "0912345678";
    static final String API = "https://store.beta.example/rest/all/V1/";

    /** The token of the last stored session. */
    static String token;

    private MemberApp() {}

    /** A REST call to the local server as the given session: the HTTP status and the body. */
    static String[] call(String method, String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(API + path).header("Authorization", "Bearer " + token);
        b.method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new String[] {String.valueOf(r.code()), r.body().string()};
        }
    }

    /** Puts a product on the seed customer's wishlist (id 1) on the server, as another device would. */
    static void wish(String sku) throws Exception {
        graph("mutation { addProductsToWishlist(wishlistId: \\\"1\\\", wishlistItems: [{sku: \\\"" + sku + "\\\", quantity: 1}]) { wishlist { id } } }");
    }

    /** GET as the last stored session; the body, or "" when the call fails. */
    static String quietCall(String path) {
        try {
            return call("GET", path, token, null)[1];
        } catch (Exception e) {
            return "";
        }
    }

    /** A store GraphQL request (the query text JSON-escaped) as the last stored session; the answer's JSON. */
    static String graph(String query) throws Exception {
        Request r = new Request.Builder().url("https://store.beta.example/graphql").header("Authorization", "Bearer " + token)
            .post(RequestBody.create("{\"query\":\"" + query + "\"}", MediaType.get("application/json"))).build();
        try (Response resp = new OkHttpClient().newCall(r).execute()) {
            String body = resp.body().string();
            if (!resp.isSuccessful() || body.contains("\"errors\"")) throw new AssertionError("graph: " + body);
            return body;
        }
    }

    /** Signs the seed customer in on the server and stores the session as the app does. */
    static String storeSession() throws Exception {
        return storeSession(PHONE, false);
    }

    /** Signs a customer in (registering the phone first when asked) and stores the session as the app does. */
    static String storeSession(String phone, boolean register) throws Exception {
        AppRunner.online();
        if (register) {
            OkHttpClient http = new OkHttpClient();
            try (Response r = http.newCall(new Request.Builder().url(API + "register/sendOTP/" + phone).build()).execute()) {
                if (!r.isSuccessful()) throw new AssertionError("sendOTP: " + r.code() + " " + r.body().string());
            }
            String customer = "{\"customer\":{\"firstname\":\"訪客\",\"lastname\":\"\",\"custom_attributes\":["
                + "{\"attribute_code\":\"mobile_number\",\"value\":\"" + phone + "\"},{\"attribute_code\":\"name\",\"value\":\"" + phone + "\"}]},"
                + "\"password\":\"" + LocalServer.start().lastOtp(phone) + "\"}";
            try (Response r = http.newCall(new Request.Builder().url(API + "customers")
                    .post(RequestBody.create(customer, MediaType.get("application/json"))).build()).execute()) {
                if (!r.isSuccessful()) throw new AssertionError("customers: " + r.code() + " " + r.body().string());
            }
        }
        token = MainSession.store(MainSession.token(phone));
        return token;
    }

    /** Starts the app from its launcher and taps the Member tab, as the seed customer. */
    static AppRunner openMemberCentre() throws Exception {
        return openMemberCentre(PHONE, false);
    }

    /** Starts the app from its launcher, signed in as this customer, and taps the Member tab. */
    static AppRunner openMemberCentre(String phone, boolean register) throws Exception {
        storeSession(phone, register);
        return launchStored();
    }

    /** Starts the app from its launcher with the session already stored, and taps the Member tab. */
    static AppRunner launchStored() throws Exception {
        AppRunner app = MainSession.launch(null);
        if (!(app.current instanceof MainActivity)) throw new AssertionError("no MainActivity: " + app.current);
        app.runUntil(() -> app.current.findViewById(R.id.my_profile_ll) != null, 10_000);
        // As on a phone, the home (the first tab) has greeted the member, i.e. loaded the profile, before the Member tab is tapped.
        app.runUntil(() -> AppState.profile.getValue() != null, 20_000);
        app.current.findViewById(R.id.my_profile_ll).performClick();
        if (!app.runUntil(() -> current(app) instanceof MemberCenterFragment, 15_000)) {
            throw new AssertionError("member centre not shown: " + current(app) + " in " + app.current + " " + app.texts());
        }
        // its loads' wait covers the centre until they answer: a user's next tap comes after it
        app.runUntil(() -> AppRunner.waiting(app.current.getWindow().getDecorView()) == null, 15_000);
        return app;
    }

    static NavController nav(AppRunner app) {
        return NavHostFragment.findNavController(host(app));
    }

    static NavHostFragment host(AppRunner app) {
        return (NavHostFragment) ((MainActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    /** The fragment in front of the main nav host. */
    static Fragment current(AppRunner app) {
        if (!(app.current instanceof MainActivity)) return null;
        Fragment h = ((MainActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return h == null ? null : h.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs until the front fragment is of this class; fails otherwise. */
    static <T extends Fragment> T reach(AppRunner app, Class<T> cls) {
        if (!app.runUntil(() -> cls.isInstance(current(app)), 20_000)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but front is " + current(app));
        }
        return cls.cast(current(app));
    }

    /** A view the data binding wires by itself (no id): its bound view field on the binding. */
    static void clickBound(Object binding, String field) throws Exception {
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((View) f.get(binding)).performClick();
    }

    static View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }
}
