package tw.com.rensatix.petpark.ui.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.storage.MmkvJsonStore;
import com.google.gson.Gson;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.LocalServer;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.member.ActionMemberCenterFragmentToConsumptionRecordFragment;
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment;

/**
 * Consumption records, opened from the member tab with the seed customer's stored session: the pager's
 * online and in-store pages, and each list's order detail, against the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionRecordTest {
    static final String PHONE = "0912345678";

    /** The seed customer's token, signed in with a login OTP as the app does. */
    static String customerToken() throws IOException {
        AppRunner.online();
        return tw.com.rensatix.petpark.ui.main.MainSession.token(PHONE);
    }

    /** The app started with the seed customer's stored session, on its member tab. */
    static AppRunner memberTab() throws IOException {
        MmkvJsonStore.INSTANCE.getMmkv().putBoolean("FIRST_TIME_USE", false);
        MmkvJsonStore.INSTANCE.getMmkv().putString("LOGIN_USER_TOKEN", customerToken());
        AppRunner app = AppRunner.launch(null);
        if (!app.reach(MainActivity.class, 30_000)) {
            throw new AssertionError("no main screen: " + app.current + " " + app.texts());
        }
        ((MainActivity) app.current).navigateToTab(5, null);
        // the member's profile shown (the order lists ask for this customer's id; before it, for none)
        await(app, () -> find(app, MemberCenterFragment.class) != null
            && tw.com.rensatix.petpark.utils.AppState.profile.getValue() != null
            && find(app, MemberCenterFragment.class).getBinding().sayHiTv.getText().length() > 0);
        return app;
    }

    /** The member tab's consumption records (its "消費紀錄" entry), on the online page. */
    static AppRunner records() throws IOException {
        AppRunner app = memberTab();
        NavHostFragment.findNavController(find(app, MemberCenterFragment.class))
            .navigate(new ActionMemberCenterFragmentToConsumptionRecordFragment(0));
        // the online page's rows: a finished order (the page lists complete, closed and canceled ones)
        await(app, () -> find(app, OnlineOrderRecordFragment.class) != null
            && find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler.getChildCount() > 1);
        scrollTo(app, find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler, "已完成");
        return app;
    }

    static boolean hasRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        try {
            ConsumptionRecordTest.rowShowing(list, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** A user's time between two taps (the app drops a second tap on the same button id within its throttle time). */
    static void userPause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        db.ClickGuard.lastClickTimes.clear();   // the throttle's clock is not the looper's under Robolectric
    }

    /** Scrolls the list, as a user does, until a row shows this text. */
    static void scrollTo(AppRunner app, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && !hasRow(list, text); i++) {
            list.scrollToPosition(i);
            app.runUntil(() -> hasRow(list, text), 200);
        }
        if (!hasRow(list, text)) throw new AssertionError("no row shows " + text + ": " + app.texts());
    }

    /** Runs the app until the condition holds; fails with what the screen shows otherwise. */
    static void await(AppRunner app, java.util.function.BooleanSupplier until) {
        if (!app.runUntil(until, 30_000)) {
            throw new AssertionError("screen: " + app.fragments() + " " + app.texts());
        }
    }

    static <T extends Fragment> T find(AppRunner app, Class<T> cls) {
        for (Fragment f : app.fragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    static boolean shows(AppRunner app, String text) {
        for (String t : app.texts()) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /** Taps the shown view whose text is exactly this (a dialog button, a label). */
    static void tapText(AppRunner app, String text) {
        android.view.View v = viewWithText(app.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
    }

    static android.view.View viewWithText(android.view.View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = viewWithText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    static void tapRow(RecyclerView list, String text) {
        tapRow(list, text, null);
    }

    /** Taps, in the list row that shows this text, the view labelled button (the row itself when null). */
    static void tapRow(RecyclerView list, String text, String button) {
        android.view.View row = rowShowing(list, text);
        (button == null ? row : viewWithText(row, button)).performClick();
    }

    static android.view.View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(row, texts);
            if (String.join("|", texts).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void pagerShowsOnlineThenInStoreOrders() throws Exception {
        AppRunner app = records();
        RecyclerView online = find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler;
        assertTrue(hasRow(online, "已取消"));
        assertFalse("only finished orders", hasRow(online, "處理中"));
        find(app, ConsumptionRecordFragment.class).getBinding().fastLl.performClick();
        await(app, () -> shows(app, "寵物公園 重慶店") && shows(app, "$1,297"));
    }

    @Test
    public void onlineOrderOpensItsDetail() throws Exception {
        AppRunner app = records();
        // each row's picture, looked up by its first item's SKU
        OnlineOrderRecordFragment online = find(app, OnlineOrderRecordFragment.class);
        await(app, () -> online.getOrderAdapter().getData().stream()
            .allMatch(o -> o.getMainPic() != null && o.getMainPic().contains(o.getItems().get(0).getSku().toLowerCase())));
        tapRow(online.getBinding().orderRecycler, "已完成");
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "0912345678@petpark.local"));
    }

    @Test
    public void inStoreOrderOpensItsDetailWithProducts() throws Exception {
        AppRunner app = records();
        find(app, ConsumptionRecordFragment.class).getBinding().fastLl.performClick();
        await(app, () -> shows(app, "寵物公園 重慶店"));
        tapRow(find(app, StoreOrderRecordFragment.class).getBinding().orderRecycler, "寵物公園 重慶店");
        await(app, () -> find(app, StoreConsumptionRecordDetail.class) != null && shows(app, "倍力 雞肉潔牙骨 300g"));
    }
}
