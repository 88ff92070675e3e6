package tw.com.rensatix.petpark.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.MainActivity;
import tw.com.rensatix.petpark.ui.main.MainSession;

/**
 * Home shows the member header (greeting, points and cash value, level, coupons, unread badge) or the login
 * prompt, the CMS blocks, the product tabs and grid (add to cart), the point-redemption strip, the LINE-binding prompt;
 * its taps open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static NavController nav(AppRunner app) {
        return Navigation.findNavController(app.current, R.id.nav_host_fragment_container);
    }

    @Test
    public void memberHeaderBlocksAndCategoryTap() {
        AppRunner app = MainSession.launchLoggedIn();
        // the seed customer's greeting and the titles of the CMS blocks the home asks for by identifier
        assertTrue(app.runUntil(() -> app.texts().contains("Hi, 小明") && app.texts().contains("組合推薦")
            && app.texts().contains("狗狗熱銷") && app.texts().contains("門市據點"), 30_000));
        // the POS point balance (300 + 300 - 100) and its cash value at the server's ratio (1 point = $1)
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains("500") && app.texts().contains("約等於 $500"), 20_000));
        // the POS member class (GOLD) and the count of usable coupons (CP-0004 was used)
        assertTrue(app.runUntil(() -> app.texts().contains("金卡會員"), 20_000));
        assertTrue(app.runUntil(() -> "3".contentEquals(((android.widget.TextView) app.current.findViewById(R.id.coupons_count_tv)).getText()), 20_000));
        // the brand cards (their pictures under image_b_N) and the best combination (a group of three products)
        assertTrue(app.runUntil(() -> items(app, R.id.brand_recycler) > 0 && items(app, R.id.best_combination_recycler) > 0, 20_000));
        // the unread badge shows the message service's count for the member
        assertTrue(app.runUntil(() -> unread().equals(((android.widget.TextView) app.current.findViewById(R.id.messageCount)).getText().toString()), 10_000));
        // the dog icon of block app-mainpage-threeicons-category links to category 3 (狗狗)
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.dog_classify_iv).getTag() != null, 10_000));
        app.current.findViewById(R.id.dog_classify_iv).performClick();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.productListFragment, 30_000));
    }

    @Test
    public void pointRedemptionStripOpensTheRedeemItem() {
        AppRunner app = MainSession.launchLoggedIn();
        // the POS point promotion's items (seed PP-2024) fill the strip; a tap opens the item
        assertTrue(app.runUntil(() -> app.texts().contains("倍力 雞肉潔牙骨 300g") && app.texts().contains("500") && items(app, R.id.points_redemption_recycler) > 0, 30_000));
        androidx.recyclerview.widget.RecyclerView strip = app.current.findViewById(R.id.points_redemption_recycler);
        app.runUntil(() -> strip.getChildCount() > 0, 10_000);
        strip.getChildAt(0).performClick();
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.pointRedemptionProductDetailFragment, 30_000));
        // the detail knows the 500 points home showed: enough for this item's 150
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.exchange_btn) != null && app.current.findViewById(R.id.exchange_btn).isEnabled(), 20_000));
    }

    private static int items(AppRunner app, int id) {
        androidx.recyclerview.widget.RecyclerView list = app.current.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void cardAddsToTheOnlineCart() {
        AppRunner app = MainSession.launchLoggedIn();
        androidx.recyclerview.widget.RecyclerView grid = app.current.findViewById(R.id.bottom_recycler);
        assertTrue(app.runUntil(() -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.add_to_cart_iv) != null, 30_000));
        String sku = ((tw.com.rensatix.petpark.data.ProductBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getSku();
        int before = stubserver.LocalServer.start().cartQty(MainSession.PHONE, "default", sku);
        grid.getChildAt(0).findViewById(R.id.add_to_cart_iv).performClick();
        // the quantity dialog (starts at 1), then confirm
        assertTrue(app.runUntil(() -> shown(app.current.getWindow().getDecorView(), R.id.confirm_tv) != null, 20_000));
        shown(app.current.getWindow().getDecorView(), R.id.confirm_tv).performClick();
        assertTrue(app.runUntil(() -> stubserver.LocalServer.start().cartQty(MainSession.PHONE, "default", sku) == before + 1, 20_000));
        String added = app.current.getString(R.string.product_has_been_added_to_the_shopping_cart);
        assertTrue(app.runUntil(() -> app.texts().contains(added), 20_000));
    }

    /**
     * After a LINE sign-in (AppState.lineAuthSuccess; no code here sets it: the LINE SDK login is absent) an unbound
     * member is offered LINE binding once; "bind now" asks the server for the binding page (the local server refuses).
     */
    @Test
    public void lineSignInOffersBindingOnce() {
        tw.com.rensatix.petpark.utils.AppState.lineAuthSuccess = true;
        try {
            AppRunner app = MainSession.launchLoggedIn();
            assertTrue(app.runUntil(() -> shown(app.current.getWindow().getDecorView(), R.id.bind_now_tv) != null, 30_000));
            assertTrue(!tw.com.rensatix.petpark.utils.AppState.lineAuthSuccess);
            shown(app.current.getWindow().getDecorView(), R.id.bind_now_tv).performClick();
            assertTrue(app.runUntil(() -> app.texts().contains("LINE 帳號綁定失敗"), 20_000));
        } finally {
            tw.com.rensatix.petpark.utils.AppState.lineAuthSuccess = false;
        }
    }

    /** The product tabs of block app-mainpage-productcards_bestseller: each loads its category's grid, and a tab seen before comes back from the cache. */
    @Test
    public void productTabsSwitchTheGrid() {
        AppRunner app = MainSession.launchLoggedIn();
        com.google.android.material.tabs.TabLayout tabs = app.current.findViewById(R.id.tab);
        assertTrue(app.runUntil(() -> tabs.getTabCount() == 2 && gridSkus(app).size() > 0
            && gridSkus(app).stream().allMatch(sku -> sku.startsWith("DOG-")), 30_000));
        tabs.getTabAt(1).select();
        assertTrue(app.runUntil(() -> gridSkus(app).size() > 0 && gridSkus(app).stream().allMatch(sku -> sku.startsWith("CAT-")), 30_000));
        // scrolled to the end, the grid's second page brings the rest of the category's 21 products, none twice
        home(app).getBinding().nestScrollView.scrollTo(0, 100_000);
        assertTrue(app.runUntil(() -> gridSkus(app).size() == 21 && new java.util.HashSet<>(gridSkus(app)).size() == 21, 30_000));
        tabs.getTabAt(0).select();
        assertTrue(app.runUntil(() -> gridSkus(app).size() > 0 && gridSkus(app).stream().allMatch(sku -> sku.startsWith("DOG-")), 30_000));
    }

    private static java.util.List<String> gridSkus(AppRunner app) {
        java.util.List<String> out = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView grid = app.current.findViewById(R.id.bottom_recycler);
        for (Object p : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            out.add(((tw.com.rensatix.petpark.data.ProductBean) p).getSku());
        }
        return out;
    }

    @Test
    public void soldOutCardSaysSoAndAddsNothing() {
        AppRunner app = MainSession.launchLoggedIn();
        com.google.android.material.tabs.TabLayout tabs = app.current.findViewById(R.id.tab);
        assertTrue(app.runUntil(() -> tabs.getTabCount() == 2 && gridSkus(app).size() > 0, 30_000));
        tabs.getTabAt(1).select();
        assertTrue(app.runUntil(() -> gridSkus(app).contains("CAT-LITTER-01"), 30_000));
        androidx.recyclerview.widget.RecyclerView grid = app.current.findViewById(R.id.bottom_recycler);
        app.runUntil(() -> grid.findViewHolderForAdapterPosition(gridSkus(app).indexOf("CAT-LITTER-01")) != null, 5_000);
        grid.findViewHolderForAdapterPosition(gridSkus(app).indexOf("CAT-LITTER-01")).itemView.findViewById(R.id.add_to_cart_iv).performClick();
        String soldOut = app.current.getString(R.string.product_oos);
        assertTrue(app.runUntil(() -> app.texts().contains(soldOut), 20_000));
        assertEquals(0, stubserver.LocalServer.start().cartQty(MainSession.PHONE, "default", "CAT-LITTER-01"));
    }

    /** The shown view with this id (DialogX dialogs sit in the activity's window). */
    private static android.view.View shown(android.view.View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                android.view.View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The header's taps (touches at their centres): search, member barcode, points record, all redemptions, coupons; back to home between them. */
    @Test
    public void headerTapsOpenTheirScreens() {
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> app.texts().contains("Hi, 小明"), 30_000));
        java.util.List<java.util.function.Function<tw.com.rensatix.petpark.databinding.FragmentHomeBinding, android.view.View>> views = java.util.List.of(
            b -> b.magnifyIv, b -> b.memberBarCodeIv, b -> b.pointsTv, b -> b.allPointsRedemptionTv, b -> b.couponsCountTv);
        int[] screens = {R.id.searchProductFragment, R.id.memberBarCodeFragment, R.id.myPointsRecordFragment,
            R.id.pointPromotionListFragment, R.id.myCouponListFragment};
        for (int i = 0; i < screens.length; i++) {
            int screen = screens[i];
            assertTrue(app.runUntil(() -> home(app) != null && home(app).getView() != null, 20_000));
            app.runUntil(() -> false, 600); // a user's pace: the click guard drops a tap within 500 ms of the last one (views without ids share it)
            touch(app, views.get(i).apply(home(app).getBinding()));
            assertTrue(app.current.getResources().getResourceEntryName(screen),
                app.runUntil(() -> nav(app).getCurrentDestination().getId() == screen, 30_000));
            nav(app).popBackStack(R.id.homeFragment, false);
        }
    }

    /** "See all" (查看, touched at its centre) of the store courses, the store activities and the brand campaigns: CMS pages 1, 4, 7 as block lists. */
    @Test
    public void seeAllLinksOpenTheirCmsPages() {
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> app.texts().contains("Hi, 小明"), 30_000));
        for (int id : new int[] {R.id.all_activities_tv, R.id.all_schedule_activities_tv, R.id.all_brands_tv}) {
            assertTrue(app.runUntil(() -> home(app) != null && home(app).getView() != null, 20_000));
            touch(app, home(app).requireView().findViewById(id));
            assertTrue(app.current.getResources().getResourceEntryName(id),
                app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.blockDataListFragment, 30_000));
            nav(app).popBackStack(R.id.homeFragment, false);
        }
    }

    /** The function icons (block app-mainpage-icons8: deep-link kinds) and the two shopping tiles (2x2: CMS pages 28 / 25). */
    @Test
    public void shortcutTilesOpenTheirScreens() {
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> app.texts().contains("門市據點"), 30_000));
        Object[][] taps = {{R.id.menu_icons_recycler, 0, R.id.storeListFragment}, {R.id.menu_icons_recycler, 1, R.id.myPointsRecordFragment},
            {R.id.menu_icons_recycler, 2, R.id.consumptionRecordFragment}, {R.id.two_by_two_recycler, 0, R.id.shoppingOnlineFragment},
            // fast delivery with no store chosen yet: the store setting first
            {R.id.two_by_two_recycler, 1, R.id.settingStoreFragment},
            // the third category icon (CMS page 28), the store courses' banner and the main carousel's second page (deep links)
            {R.id.other_animal_classify_iv, 0, R.id.shoppingOnlineFragment}, {R.id.store_activity_banner, 0, R.id.storeListFragment},
            {R.id.home_banner, 1, R.id.myCouponListFragment}};
        for (Object[] tap : taps) {
            assertTrue(app.runUntil(() -> home(app) != null && home(app).getView() != null, 20_000));
            android.view.View view = home(app).requireView().findViewById((Integer) tap[0]);
            assertTrue(java.util.Arrays.toString(tap), app.runUntil(() -> item(view, (Integer) tap[1]) != null, 20_000));
            app.runUntil(() -> false, 600); // a user's pace (click guard)
            item(view, (Integer) tap[1]).performClick();
            assertTrue(java.util.Arrays.toString(tap), app.runUntil(() -> nav(app).getCurrentDestination().getId() == (Integer) tap[2], 30_000));
            nav(app).popBackStack(R.id.homeFragment, false);
        }
    }

    /** A list's row, a carousel's page (turned to), or the view itself; null until it is there to tap. */
    private static android.view.View item(android.view.View view, int position) {
        if (view instanceof com.zhpan.bannerview.BannerViewPager) {
            com.zhpan.bannerview.BannerViewPager<?> banner = (com.zhpan.bannerview.BannerViewPager<?>) view;
            if (banner.getData().size() <= position) return null;
            banner.setCurrentItem(position, false);
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) banner.getChildAt(0);
            view = pager.getChildAt(0);
            position = pager.getCurrentItem();
        }
        if (!(view instanceof androidx.recyclerview.widget.RecyclerView)) return view.getTag() != null ? view : null; // its link item bound
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = ((androidx.recyclerview.widget.RecyclerView) view).findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    private static HomeFragment home(AppRunner app) {
        for (androidx.fragment.app.Fragment f : app.fragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    @Test
    public void loggedOutHomeShowsTheLoginPrompt() {
        AppRunner app = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(app.runUntil(() -> app.current.findViewById(R.id.not_login_fl) != null
            && app.current.findViewById(R.id.not_login_fl).isShown(), 20_000));
        assertTrue(!app.texts().contains("Hi, 小明"));
        // the bell (no badge when signed out) takes a tap: sign in first
        touch(app, app.current.findViewById(R.id.ring_bell_iv));
        assertTrue(app.reach(tw.com.rensatix.petpark.ui.login.LoginActivity.class, 20_000));
    }

    /** With every message read (no badge) the bell still opens the messages; the main carousel's page shows its picture and takes a tap. */
    @Test
    public void bellWithoutUnreadAndCarouselTakeTaps() throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://social.gamma.example/api/APPMessage/APPMessageReadAll").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"mobile\":\"" + MainSession.PHONE + "\",\"type\":1}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        AppRunner app = MainSession.launchLoggedIn();
        assertTrue(app.runUntil(() -> home(app) != null && item(home(app).requireView().findViewById(R.id.home_banner), 0) != null
            && ((android.widget.ImageView) item(home(app).requireView().findViewById(R.id.home_banner), 0).findViewById(R.id.pic_iv)).getDrawable() != null, 30_000));
        touch(app, item(home(app).requireView().findViewById(R.id.home_banner), 0));
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.productListFragment, 30_000));
        nav(app).popBackStack(R.id.homeFragment, false);
        assertTrue(app.runUntil(() -> home(app) != null && home(app).getView() != null && !home(app).getBinding().messageCount.isShown(), 20_000));
        touch(app, home(app).getBinding().ringBellIv);
        assertTrue(app.runUntil(() -> nav(app).getCurrentDestination().getId() == R.id.messageFragment, 30_000));
    }

    /** A user's tap: the view scrolled on screen, then touched at its centre through the window (a view without a size can't be hit). */
    private static void touch(AppRunner app, android.view.View v) {
        app.touch(v);
    }

    private static String unread() {
        try (java.io.InputStream in = new java.net.URL("https://social.gamma.example/api/APPMessage/APPMessageNoReadCount/" + MainSession.PHONE).openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
