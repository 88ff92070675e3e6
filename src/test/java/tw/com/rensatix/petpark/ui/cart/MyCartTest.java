/*
 * Exercises the cart tab against the local server's real cart state. Before each test, both the
 * default and the fastbuy_storeview carts are reset to known rows through CartSession, and the app
 * is started on the main screen. Each test then opens the cart from the bottom bar and acts
 * through clicks. It polls both the server (items, totals) and the UI until they agree, which
 * covers the app's debounce and network delays. The row helper finds an on-screen row by product
 * name, and MyCartRulesTest uses it too.
 */
package tw.com.rensatix.petpark.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;

/** The cart tab: the seed customer's carts on the local server, reached from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MyCartTest {
    /**
     * Display names the tests search for; the unit prices noted here are what the asserted totals
     * are built from.
     */
    private static final String DOG_FOOD = "皇家 小型成犬飼料 2kg";   // 799 (special price)
    private static final String DOG_SNACK = "倍力 雞肉潔牙骨 300g";   // 199
    private static final String CAT_FOOD = "皇家 室內成貓飼料 2kg";   // 950, fast pickup

    private AppRunner app;

    @Before
    public void signedInWithCarts() {
        // Comes first, before signIn and setCart talk to the server.
        AppRunner.online();
        CartSession.signIn();
        // Each cart is fully reset (rows deleted, coupon and points cleared), since other tests
        // change it: default holds 799 + 2 × 199 = 1,197.
        CartSession.setCart("default", "DOG-FOOD-01", 1, "DOG-SNACK-01", 2);
        CartSession.setCart("fastbuy_storeview", "CAT-FOOD-01", 1, "DOG-SNACK-01", 2);
        // Started only after the server state is set, so the app's first cart load sees it.
        app = CartSession.start();
    }

    /**
     * Both tabs show their cart's rows from the server, with the total; with store 0001 chosen the fast
     * cart checks its stock as it opens (CAT-FOOD-01, none there, greyed with + off) and one + raises a row.
     */
    @Test
    public void cartTabsShowServerCarts() {
        // Binding store 0001 before opening makes the fast cart check its stock against that
        // store.
        CartSession.bindFastStore();
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains(DOG_SNACK), 5_000));
        // 799 + 2 × 199 = 1,197, shown with a thousands separator.
        assertEquals("$1,197", cart.getBinding().amountTv.getText().toString());

        CartSession.click(app, cart.getBinding().fastShippingCartLl);
        assertTrue("fast cart", app.runUntil(() -> app.texts().contains(CAT_FOOD), 20_000));
        // The default cart's rows must be gone, so switching tabs replaces the list rather than
        // adding to it.
        assertTrue(!app.texts().contains(DOG_FOOD));
        assertTrue("sold out at 0001", app.runUntil(() -> row(cart, CAT_FOOD).findViewById(R.id.oos_mask).isShown()
            && !row(cart, CAT_FOOD).findViewById(R.id.plus_iv).isEnabled(), 20_000));
        // Raises DOG-SNACK-01 from 2 to 3 in the fast cart.
        app.touch(row(cart, DOG_SNACK).findViewById(R.id.plus_iv));
        // The change is sent after a debounce, so the server is polled rather than checked once.
        assertTrue("qty 3 on the server", app.runUntil(() -> CartSession.serverItems("fastbuy_storeview").contains("\"sku\":\"DOG-SNACK-01\",\"qty\":3"), 20_000));
        // 950 + 3 × 199 = 1,547: the sold-out cat food still counts toward the amount.
        assertTrue(app.texts().toString(), app.runUntil(() -> "$1,547".equals(cart.getBinding().amountTv.getText().toString()), 20_000));
    }

    /** + raises a row's quantity on the server after the debounce; delete removes the row. */
    @Test
    public void changeQuantityAndDeleteRow() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        // Waits for the first row's product data, which + needs (it stops at the product's stock),
        // before tapping.
        assertTrue("product beans attached", app.runUntil(() -> cart.getCartAdapter().getData().get(0).getProd() != null, 20_000));
        CartSession.click(app, row(cart, DOG_FOOD).findViewById(R.id.plus_iv));
        // 1 → 2 once the debounce has passed.
        assertTrue("qty 2 on the server", app.runUntil(() -> CartSession.serverItems("default").contains("\"sku\":\"DOG-FOOD-01\",\"qty\":2"), 20_000));
        // 2 × 799 + 2 × 199 = 1,996.
        assertTrue(app.texts().toString(), app.runUntil(() -> "$1,996".equals(cart.getBinding().amountTv.getText().toString()), 20_000));

        CartSession.click(app, row(cart, DOG_SNACK).findViewById(R.id.delete_ll));
        assertTrue("row gone on the server", app.runUntil(() -> !CartSession.serverItems("default").contains("DOG-SNACK-01"), 20_000));
        // After the delete, 2 × 799 = 1,598 remains.
        assertTrue(app.runUntil(() -> !app.texts().contains(DOG_SNACK) && "$1,598".equals(cart.getBinding().amountTv.getText().toString()), 20_000));
    }

    /** The row's favourite toggle adds the product to the member's wishlist (or takes it off), and the row says so. */
    @Test
    public void favouriteToggleFlipsTheWishlist() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        assertTrue("product beans attached", app.runUntil(() -> cart.getCartAdapter().getData().get(0).getProd() != null, 20_000));
        // The wishlist lives on the server and can carry over from other runs, so the current
        // label is read first and the opposite one is expected.
        boolean was = "已收藏".contentEquals(((android.widget.TextView) row(cart, DOG_FOOD).findViewById(R.id.collection_tv)).getText());
        CartSession.click(app, row(cart, DOG_FOOD).findViewById(R.id.collection_ll));
        String now = was ? "收藏" : "已收藏";
        assertTrue(app.texts().toString(), app.runUntil(() -> now.contentEquals(
            ((android.widget.TextView) row(cart, DOG_FOOD).findViewById(R.id.collection_tv)).getText()), 20_000));
    }

    /** Tapping a row's product name opens that product's page. */
    @Test
    public void rowOpensItsProduct() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        assertTrue("product beans attached", app.runUntil(() -> cart.getCartAdapter().getData().get(0).getProd() != null, 20_000));
        CartSession.click(app, row(cart, DOG_FOOD).findViewById(R.id.product_name_tv));
        assertTrue(app.fragments().toString(), app.runUntil(() -> app.fragments().stream()
            .anyMatch(f -> f instanceof tw.com.rensatix.petpark.ui.product.ProductDetailFragment) && app.texts().contains(DOG_FOOD), 20_000));
    }

    /** The coupon dialog lists the member's shop coupons; the picked one is applied to the quote. */
    @Test
    public void pickCouponAppliesItToTheCart() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        // Both coupon lists must be loaded before the dialog opens, or it could show empty.
        assertTrue("coupons loaded", app.runUntil(() -> !cart.getCartViewModel().getOnlineCoupons().isEmpty() && !cart.getCartViewModel().getFastCoupons().isEmpty(), 20_000));
        CartSession.click(app, cart.getBinding().selectCouponLl);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains("滿千折百"), 10_000));
        androidx.recyclerview.widget.RecyclerView list = app.current.getWindow().getDecorView().findViewById(R.id.review_recycler);
        // The first entry is 滿千折百; the cart's 1,197 meets its 1,000 threshold, so it can be
        // picked.
        CartSession.click(app, list.getChildAt(0));
        // Picking alone does not apply; the dialog's next step does.
        CartSession.click(app, app.current.getWindow().getDecorView().findViewById(R.id.next_step_tv));
        assertTrue("coupon on the quote", app.runUntil(() -> CartSession.serverTotals("default").contains("\"coupon_code\":\"CP-0001\""), 20_000));
        // 1,197 − 100 = 1,097 once CP-0001 is on the quote.
        assertTrue(app.texts().toString(), app.runUntil(() -> "滿千折百".contentEquals(cart.getBinding().couponTv.getText())
            && "$1,097".contentEquals(cart.getBinding().amountTv.getText()), 20_000));
    }

    /** A coupon's "instructions" opens its description dialog with the text from the POS server. */
    @Test
    public void couponDescriptionOpens() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        assertTrue("coupons loaded", app.runUntil(() -> !cart.getCartViewModel().getOnlineCoupons().isEmpty() && !cart.getCartViewModel().getFastCoupons().isEmpty(), 20_000));
        CartSession.click(app, cart.getBinding().selectCouponLl);
        assertTrue(app.runUntil(() -> app.texts().contains("滿千折百"), 10_000));
        androidx.recyclerview.widget.RecyclerView list = app.current.getWindow().getDecorView().findViewById(R.id.review_recycler);
        // Taps the instructions text inside the row, not the row, so the coupon is not picked.
        CartSession.click(app, list.getChildAt(0).findViewById(R.id.instructions_for_use_tv));
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().toString().contains("單筆滿 1000 元折 100 元"), 10_000));
    }

    /** Jobs 4 and 5: points entered go onto the quote, and checkout opens with the shown tab's cart. */
    @Test
    public void pointsGoOnTheQuoteAndCheckoutOpens() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        // Waits for the fragment's pending-request count to reach zero before entering points.
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        // 100 is under the cap (30% of 1,197 = 359), so it goes through uncut.
        cart.getBinding().pointsIlv.setInputTextValue("100");
        CartSession.click(app, cart.getBinding().goToCheckoutTv);
        assertTrue("points on the quote", app.runUntil(() -> CartSession.serverTotals("default").contains("\"reward_currency_amount\":100"), 20_000));
        // Checkout must show the default cart's product, not the fast cart's.
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> CartSession.checkout(app) != null && app.texts().contains(DOG_FOOD), 20_000));
        // The default tab was showing, so checkout is flagged as coming from the online cart.
        assertTrue(CartSession.checkout(app).getArgs().getFromOnline());
        // 1,197 − 100 points = 1,097, carried into checkout.
        assertEquals("$1,097", CartSession.checkout(app).getBinding().amountTv.getText().toString());
    }

    /** The points icon opens the expiring-points dialog with the member's balance from the POS server. */
    @Test
    public void pointsDialogShowsTheBalance() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        CartSession.click(app, cart.getBinding().pointIv);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.current.getWindow().getDecorView().findViewById(R.id.data_recycler) != null, 20_000));
        // The recycler's parent is the dialog's content, where the points and discount texts live.
        android.view.View dialog = (android.view.View) app.current.getWindow().getDecorView().findViewById(R.id.data_recycler).getParent();
        String balance = cart.getBinding().pointsTv.getText().toString();
        assertEquals(balance, ((android.widget.TextView) dialog.findViewById(R.id.points_tv)).getText().toString());
        // The discount repeats the balance string, so each point is worth one dollar here.
        assertEquals("可折抵 $" + balance, ((android.widget.TextView) dialog.findViewById(R.id.discount_tv)).getText().toString());
        // Commas are stripped before parsing; a positive balance keeps the equality checks above
        // from passing on an empty "0".
        assertTrue(Integer.parseInt(balance.replace(",", "")) > 0);
    }

    /** The about-points icon opens the points rules (CMS block app-tinymce-pointrules); its close goes back to the cart. */
    @Test
    public void aboutPointsShowsThePointRules() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        app.touch(cart.getBinding().aboutPointIv);
        assertTrue(app.fragments().toString(), app.runUntil(() -> app.current.findViewById(R.id.notice_webview) != null
            && org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.current.findViewById(R.id.notice_webview)).getLastLoadDataWithBaseURL() != null, 20_000));
        // The rules text comes as inline HTML from the CMS block, so it is read from
        // loadDataWithBaseURL.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.current.findViewById(R.id.notice_webview))
            .getLastLoadDataWithBaseURL().data.contains("每消費 100 元累積 1 點"));
        // AppRunner.shown finds the visible close button in the rules page's window.
        app.touch(AppRunner.shown(app.current.getWindow().getDecorView(), R.id.close_iv));
        // The cart resuming proves the close went back to it rather than elsewhere.
        assertTrue(app.fragments().toString(), app.runUntil(() -> cart.isResumed(), 10_000));
    }

    /** The cart row showing the given product name. */
    static android.view.View row(MyCartFragment cart, String name) {
        // Only attached child views are searched, so a row scrolled out of the list is not found.
        androidx.recyclerview.widget.RecyclerView list = cart.getBinding().cartRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View r = list.getChildAt(i);
            android.widget.TextView t = r.findViewById(R.id.product_name_tv);
            // contentEquals compares the displayed CharSequence without converting it to a String.
            if (t != null && name.contentEquals(t.getText())) return r;
        }
        // A missing row fails the test with the name it looked for.
        throw new AssertionError("no row " + name);
    }
}
