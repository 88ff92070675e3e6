package tw.com.rensatix.petpark.ui.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.main.MainSession;

/** Test helpers for the shopping jobs: the seed customer's session, the main screen, its views. */
public final class Shop {
    public static final String PHONE = "0912345678";

    private Shop() {}

    /** Starts the app from its launcher with a stored session (logged in) or none, up to the main screen. */
    public static AppRunner start(boolean loggedIn) {
        return start(loggedIn ? MainSession.token(PHONE) : "", null);
    }

    /** As start(true), the app opened by a link (a VIEW intent to the splash), as a browser or a push does. */
    public static AppRunner startLink(String uri) {
        return start(MainSession.token(PHONE), MainSession.link(uri));
    }

    /** MainSession's start, up to the main nav host's first destination. */
    private static AppRunner start(String token, android.content.Intent intent) {
        MainSession.store(token);
        AppRunner app = MainSession.launch(intent);
        if (!(app.current instanceof MainActivity)) throw new AssertionError("main screen not reached");
        app.runUntil(() -> nav(app).getCurrentDestination() != null, 10_000);
        return app;
    }

    public static NavController nav(AppRunner app) {
        return ((MainActivity) app.current).navController;
    }

    /** The front fragment of the main nav host. */
    public static Fragment top(AppRunner app) {
        Fragment host = ((MainActivity) app.current).getSupportFragmentManager().findFragmentById(tw.com.rensatix.petpark.R.id.nav_host_fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the screen is at: the destination and the texts shown (for failure messages). */
    public static String state(AppRunner app) {
        NavController n = app.current instanceof MainActivity ? nav(app) : null;
        return app.current.getClass().getSimpleName() + " " + (n == null || n.getCurrentDestination() == null ? "" : n.getCurrentDestination().getDisplayName())
            + " " + app.texts();
    }

    /** Runs until cond holds, else fails with what the screen shows. */
    public static void await(AppRunner app, String what, java.util.function.BooleanSupplier cond, long millis) {
        if (!app.runUntil(cond, millis)) throw new AssertionError(what + " not reached; screen: " + state(app));
    }

    /** Whether a shown text contains s. */
    public static boolean shows(AppRunner app, String s) {
        for (String t : app.texts()) if (t.contains(s)) return true;
        return false;
    }

    /** The first shown view (under root) whose text is exactly s, or null. */
    public static View viewWithText(View root, String s) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A user's pause before a tap: the app drops a tap that comes within 500 ms (wall clock) of the last one, and a wait covers the screen until its request answers. */
    public static void pause(AppRunner app) {
        app.runUntil(() -> false, 550);
        app.runUntil(() -> AppRunner.waiting(app.current.getWindow().getDecorView()) == null, 15_000);
    }

    /** Taps the view with this id on the front screen, after a user's pause. */
    public static void tap(AppRunner app, int id) {
        pause(app);
        View v = app.current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + app.current.getResources().getResourceEntryName(id) + "; screen: " + state(app));
        v.performClick();
    }

    /** The first view under root that takes taps (a pager's page, a list's row), or null. */
    public static View firstTappable(View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = firstTappable(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing text s (or its nearest clickable parent). */
    public static boolean tapText(AppRunner app, String s) {
        pause(app);
        View v = viewWithText(app.current.getWindow().getDecorView(), s);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        return true;
    }

    /** Find products tab, a top category and a sub-category, then a product tap: its detail page. */
    public static AppRunner openDetail(String top, String sub, String product) {
        AppRunner app = start(true);
        tap(app, R.id.find_products_ll);
        View decor = app.current.getWindow().getDecorView();
        await(app, "top category", () -> viewWithText(decor, top) != null, 20_000);
        tapText(app, top);
        await(app, "sub-category", () -> viewWithText(decor, sub) != null, 20_000);
        tapText(app, sub);
        await(app, "product list", () -> nav(app).getCurrentDestination().getId() == R.id.productListFragment, 20_000);
        await(app, "product in list", () -> viewWithText(app.current.getWindow().getDecorView(), product) != null, 20_000);
        tapText(app, product);
        await(app, "product detail", () -> nav(app).getCurrentDestination().getId() == R.id.productDetailFragment, 20_000);
        return app;
    }

    /**
     * On the store-setting page: Taipei from the city picker, a Zhongzheng street, then the nearest
     * store (0001 寵物公園 重慶店) from the nearest-store dialog.
     */
    public static void pickNearestStore(AppRunner app) {
        tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment setting = (tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment) top(app);
        pause(app);
        setting.getBinding().cityFl.performClick();
        await(app, "city picker", () -> app.current.findViewById(R.id.city_wheel) != null, 10_000);
        tap(app, R.id.confirm_tv);
        setting.getBinding().deliveryAddressIlv.edtInput.setText("重慶南路一段 1 號");
        setting.getBinding().deliveryAddressIlv.edtInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        await(app, "nearest stores", () -> viewWithText(app.current.getWindow().getDecorView(), "0001 寵物公園 重慶店") != null, 20_000);
        tapText(app, "0001 寵物公園 重慶店");
    }

    /** Find -> fast menu -> a fast category with no store yet -> store setting -> the nearest store picked. */
    public static void fastCategoryThroughStoreSetting(AppRunner app) {
        fastCategoryThroughStoreSetting(app, null, "狗飼料");
    }

    /** As above, the fast menu's category under its top category top (null: the one shown first). */
    public static void fastCategoryThroughStoreSetting(AppRunner app, String top, String category) {
        tap(app, R.id.find_products_ll);
        await(app, "online menu", () -> shows(app, "狗零食"), 20_000);
        tap(app, R.id.to_fast_shopping_ll);
        await(app, "fast menu", () -> shows(app, "前往快速到貨") && !shows(app, "會員專區"), 20_000);
        if (top != null) tapText(app, top);
        await(app, category, () -> viewWithText(app.current.getWindow().getDecorView(), category) != null, 10_000);
        tapText(app, category);
        await(app, "store setting", () -> nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        pickNearestStore(app);
    }
}
