package tw.com.rensatix.petpark.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.view.InputLayoutView;

/** The cart's rules for coupons and reward points, and what the user sees when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class MyCartRulesTest {
    private static final String DOG_SNACK = "倍力 雞肉潔牙骨 300g";   // 199 each
    private static final String DOG_FOOD = "皇家 小型成犬飼料 2kg";   // 799

    private AppRunner app;

    @Before
    public void signedIn() {
        AppRunner.online();
        CartSession.signIn();
        CartSession.setCart("fastbuy_storeview", "CAT-FOOD-01", 1);
    }

    private MyCartFragment openCart(String shown) {
        app = CartSession.start();
        MyCartFragment cart = CartSession.openCart(app, shown);
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        return cart;
    }

    /** A coupon whose threshold (1000) the cart (398) does not reach cannot be picked, so none goes onto the quote. */
    @Test
    public void couponBelowItsThresholdIsNotApplied() {
        CartSession.setCart("default", "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_SNACK);
        assertTrue(app.runUntil(() -> !cart.getCartViewModel().getOnlineCoupons().isEmpty(), 20_000));
        CartSession.click(app, cart.getBinding().selectCouponLl);
        assertTrue(app.runUntil(() -> app.texts().contains("滿千折百"), 10_000));
        androidx.recyclerview.widget.RecyclerView list = app.current.getWindow().getDecorView().findViewById(R.id.review_recycler);
        CartSession.click(app, list.getChildAt(0));
        CartSession.click(app, app.current.getWindow().getDecorView().findViewById(R.id.next_step_tv));
        app.runUntil(() -> false, 2_000);
        assertTrue(CartSession.serverTotals("default").contains("\"coupon_code\":null"));
        assertEquals("$398", cart.getBinding().amountTv.getText().toString());
    }

    /** Below the free-shipping threshold (999) the rule says what is missing; the discount detail panel shows the subtotal. */
    @Test
    public void freeShippingNoticeAndDiscountDetail() {
        CartSession.setCart("default", "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_SNACK);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains("滿 $999 免運，還差 $601"), 10_000));
        CartSession.click(app, cart.getBinding().discountDetailLl);
        assertTrue(cart.getBinding().discountDetailCt.getRoot().isShown());
        assertEquals("$398", cart.getBinding().discountDetailCt.commoditySubtotalTv.getText().toString());
    }

    /** "Use all" fills the cap: the balance (500) limited to max_discount_percentage (30%) of the subtotal (1197 -> 359). */
    @Test
    public void useAllPointsFillsTheCap() {
        CartSession.setCart("default", "DOG-FOOD-01", 1, "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_FOOD);
        assertTrue(app.runUntil(() -> "500".contentEquals(cart.getBinding().pointsTv.getText()), 20_000));
        CartSession.click(app, cart.getBinding().useAllLl);
        assertEquals("359", InputLayoutView.getText(cart.getBinding().pointsIlv));
    }

    /** More points than the member may use: the entry is cut to the cap (359, as above), the amount follows and checkout opens with it. */
    @Test
    public void pointsOverTheCapAreCut() {
        CartSession.setCart("default", "DOG-FOOD-01", 1, "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_FOOD);
        assertTrue(app.runUntil(() -> "500".contentEquals(cart.getBinding().pointsTv.getText()), 20_000));
        cart.getBinding().pointsIlv.edtInput.setText("9999999");   // typed
        assertEquals("359", InputLayoutView.getText(cart.getBinding().pointsIlv));
        assertEquals("$838", cart.getBinding().amountTv.getText().toString());
        CartSession.click(app, cart.getBinding().goToCheckoutTv);
        assertTrue(app.runUntil(() -> CartSession.checkout(app) != null, 20_000));
        assertTrue(CartSession.serverTotals("default").contains("\"reward_currency_amount\":359"));
    }

    /** The fast-pickup cart checks out only with a pickup store: with none chosen, the store setting opens instead of checkout. */
    @Test
    public void fastCheckoutWithoutStoreAsksForOne() {
        CartSession.setCart("default", "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_SNACK);
        CartSession.click(app, cart.getBinding().fastShippingCartLl);
        assertTrue(app.runUntil(() -> app.texts().contains("皇家 室內成貓飼料 2kg"), 20_000));
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        CartSession.click(app, cart.getBinding().goToCheckoutTv);
        assertTrue(app.fragments().toString(), app.runUntil(() -> app.fragments().stream()
            .anyMatch(f -> f instanceof tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment), 20_000));
        assertTrue(CartSession.checkout(app) == null);
    }

    /** + stops at the product's stock: with all of it in the cart, a tap changes nothing on the server. */
    @Test
    public void plusStopsAtStock() {
        String name = "汪喵星球 低敏鮮肉狗糧 1.5kg";
        int stock = com.google.gson.JsonParser.parseString(CartSession.call("GET", "https://store.beta.example/rest/default/V1/products/DOG-FOOD-02", null))
            .getAsJsonObject().getAsJsonObject("extension_attributes").get("salable_qty").getAsInt();
        CartSession.setCart("default", "DOG-FOOD-02", stock);
        MyCartFragment cart = openCart(name);
        assertTrue(app.runUntil(() -> cart.getCartAdapter().getData().get(0).getProd() != null, 20_000));
        CartSession.click(app, MyCartTest.row(cart, name).findViewById(R.id.plus_iv));
        assertEquals(stock, (int) cart.getCartAdapter().getData().get(0).getUpdateQty());
        app.runUntil(() -> false, 3_000);   // past the 2 s the app waits before sending a change
        assertTrue(CartSession.serverItems("default").contains("\"qty\":" + stock + ","));
    }

    /** A shop coupon that starts three hours from now is not offered yet: the dialog lists the running ones only. */
    @Test
    public void couponNotYetStartedIsNotOffered() throws Exception {
        addCoupon("CP-0009", "明日開始折百", java.time.Instant.now().plus(java.time.Duration.ofHours(3)));
        CartSession.setCart("default", "DOG-FOOD-01", 1, "DOG-SNACK-01", 2);
        MyCartFragment cart = openCart(DOG_FOOD);
        assertTrue(app.runUntil(() -> !cart.getCartViewModel().getOnlineCoupons().isEmpty(), 20_000));
        CartSession.click(app, cart.getBinding().selectCouponLl);
        assertTrue(app.runUntil(() -> app.texts().contains("滿千折百"), 10_000));
        androidx.recyclerview.widget.RecyclerView list = app.current.getWindow().getDecorView().findViewById(R.id.review_recycler);
        assertEquals("the two running shop coupons (滿千折百, 免運券)", 2, list.getAdapter().getItemCount());
    }

    /** A copy of the seed member's first coupon (shop channel) under another code and name, starting at start. */
    @SuppressWarnings("unchecked")
    private static void addCoupon(String code, String name, java.time.Instant start) throws Exception {
        java.lang.reflect.Field f = stubserver.LocalServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(stubserver.LocalServer.start());
        java.lang.reflect.Field c = store.getClass().getDeclaredField("coupons");
        c.setAccessible(true);
        java.util.List<com.google.gson.JsonObject> coupons = (java.util.List<com.google.gson.JsonObject>) c.get(store);
        synchronized (store) {
            com.google.gson.JsonObject k = coupons.get(0).deepCopy();
            k.addProperty("code", code);
            k.addProperty("displayName", name);
            k.addProperty("startAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(start));
            coupons.add(k);
        }
    }
}
