/*
 * Checks the POS-fed coupon list of the seed customer: counts per channel, the four status tabs
 * with their counts, filtering by tab, the rules page and the three row buttons. Tests reach
 * MyCouponListFragment from the member centre and read the adapter through shown rather than the
 * drawn rows. Tab labels come from each tab's custom status_tv. pace keeps repeated taps on one
 * button more than 500 ms apart, and row returns a laid-out row's view.
 */
package tw.com.rensatix.petpark.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** The seed customer's coupons from the POS server, by channel and by tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponListTest {
    private static String tabLabel(MyCouponListFragment f, int i) {
        // Each tab uses a custom view, and its label with the count sits in status_tv, so the
        // tab's own text is not read.
        return ((TextView) f.getBinding().tab.getTabAt(i).getCustomView().findViewById(R.id.status_tv)).getText().toString();
    }

    @Test
    public void couponsFromTheMemberCentreAreCountedAndSplitByTab() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().couponLl.performClick();
        MyCouponListFragment f = MemberApp.reach(app, MyCouponListFragment.class);
        // The online count reaching "3" marks the data as loaded; every assertion below relies on
        // it.
        app.runUntil(() -> "3".equals(f.getBinding().onlineCountTv.getText().toString()), 20_000);
        assertEquals("3", f.getBinding().onlineCountTv.getText().toString());
        assertEquals("0", f.getBinding().storeCountTv.getText().toString());
        assertEquals("可使用 3", tabLabel(f, 0));
        // Tab 1's single coupon is also one of tab 0's three, as the later tab switch shows.
        assertEquals("30天內到期 1", tabLabel(f, 1));
        assertEquals("已使用 1", tabLabel(f, 2));
        assertEquals("已過期 0", tabLabel(f, 3));
        assertEquals(List.of("全館九折", "滿千折百", "免運券"), shown(f));
        assertTrue(app.texts().contains("全館九折"));

        f.getBinding().tab.selectTab(f.getBinding().tab.getTabAt(1));
        // Selecting a tab refills the same adapter, so the wait is on its size.
        app.runUntil(() -> shown(f).size() == 1, 5_000);
        assertEquals(List.of("全館九折"), shown(f));

        f.getBinding().tab.selectTab(f.getBinding().tab.getTabAt(2));
        app.runUntil(() -> shown(f).contains("門市美容 50 元折價"), 5_000);
        assertEquals(List.of("門市美容 50 元折價"), shown(f));
    }

    @Test
    public void pickedStatusTabIsTheOneMarked() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().couponLl.performClick();
        MyCouponListFragment f = MemberApp.reach(app, MyCouponListFragment.class);
        app.runUntil(() -> shown(f).size() == 3, 20_000);
        f.getBinding().tab.selectTab(f.getBinding().tab.getTabAt(2));
        // The fixed 100 ms lets the selection's background change be applied before it is read.
        app.runUntil(() -> false, 100);
        TextView used = f.getBinding().tab.getTabAt(2).getCustomView().findViewById(R.id.status_tv);
        TextView first = f.getBinding().tab.getTabAt(0).getCustomView().findViewById(R.id.status_tv);
        // The picked tab's status_tv carries the green-stroke drawable, identified by the resource
        // it was built from. An unpicked tab has no background.
        assertTrue(used.getBackground() != null && org.robolectric.Shadows.shadowOf(used.getBackground()).getCreatedFromResId() == R.drawable.corn_50_solid_light_green_stroke_green);
        assertEquals(null, first.getBackground());
    }

    @Test
    public void rulesButtonShowsTheCouponRules() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        ((MemberCenterFragment) MemberApp.current(app)).getBinding().couponLl.performClick();
        MyCouponListFragment f = MemberApp.reach(app, MyCouponListFragment.class);
        f.getBinding().appBar.tvRight.performClick();
        app.runUntil(() -> app.current.findViewById(R.id.notice_webview) != null, 10_000);
        android.webkit.WebView page = app.current.findViewById(R.id.notice_webview);
        // The rules go into the WebView as data, so the shadow's last loadDataWithBaseURL holds
        // the text searched.
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("每筆訂單限用一張優惠券"));
    }

    @Test
    public void rowButtonsShowTheDetailTheStoreBarcodeAndTheApplicableProducts() throws Exception {
        AppRunner app = MemberApp.openMemberCentre();
        app.current.findViewById(R.id.coupon_ll).performClick();   // the bottom bar's coupon tab
        MyCouponListFragment f = MemberApp.reach(app, MyCouponListFragment.class);
        androidx.recyclerview.widget.RecyclerView list = f.getBinding().dataRecycler;
        app.runUntil(() -> shown(f).size() == 3 && list.getChildCount() > 0, 20_000);
        assertEquals("全館九折", shown(f).get(0));

        row(list, 0).findViewById(R.id.instructions_for_use_tv).performClick();
        // coupon_time_tv appearing shows that the detail dialog is open.
        app.runUntil(() -> app.current.findViewById(R.id.coupon_time_tv) != null, 10_000);
        assertTrue(app.texts().contains("快速到貨九折"));
        assertEquals(f.getString(R.string.coupon_fast), ((TextView) app.current.findViewById(R.id.couponApplicableTv)).getText().toString());
        app.current.findViewById(R.id.closeIv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.coupon_time_tv) == null, 5_000);

        // opened as the store coupons (couponType 2): the coupon's code as a bar code
        row(list, 0).findViewById(R.id.applicable_products_tv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.bar_code_iv) != null, 10_000);
        android.widget.ImageView code = app.current.findViewById(R.id.bar_code_iv);
        assertTrue(code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // closeIv was tapped moments before, so this second tap must come past the guard.
        pace(app);
        app.current.findViewById(R.id.closeIv).performClick();
        app.runUntil(() -> app.current.findViewById(R.id.bar_code_iv) == null, 5_000);

        // on a status tab the button follows the coupon's link: the fast-delivery home, a store first
        f.getBinding().tab.selectTab(f.getBinding().tab.getTabAt(1));
        app.runUntil(() -> shown(f).size() == 1 && list.getChildCount() > 0, 5_000);
        // applicable_products_tv was tapped for the bar code above, so this tap is spaced the same
        // way.
        pace(app);
        row(list, 0).findViewById(R.id.applicable_products_tv).performClick();
        app.runUntil(() -> MemberApp.nav(app).getCurrentDestination().getId() == R.id.settingStoreFragment, 20_000);
        assertEquals(R.id.settingStoreFragment, MemberApp.nav(app).getCurrentDestination().getId());
    }

    /** A user's pace between two taps on the same button (db.ClickGuard drops a second tap within 500 ms of the wall clock). */
    private static void pace(AppRunner app) {
        app.runUntil(() -> false, 600);
    }

    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        // Callers first wait for laid-out rows, since only those have a view holder.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The coupon names in the list, in order. */
    private static List<String> shown(MyCouponListFragment f) {
        List<String> out = new java.util.ArrayList<>();
        // Keeps adapter order, which the tests compare against ordered lists.
        for (tw.com.rensatix.petpark.data.CouponData c : f.getAdapter().getData()) out.add(c.getCouponDisplayName());
        return out;
    }
}
