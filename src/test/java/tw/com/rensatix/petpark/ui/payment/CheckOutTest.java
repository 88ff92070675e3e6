package tw.com.rensatix.petpark.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.cart.CartSession;
import tw.com.rensatix.petpark.ui.cart.MyCartFragment;

/** Checkout and payment, reached from the cart tab as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {
    private static final String DOG_FOOD = "皇家 小型成犬飼料 2kg";

    private AppRunner app;

    @Before
    public void signedInWithCart() {
        AppRunner.online();
        CartSession.signIn();
        CartSession.setCart("default", "DOG-FOOD-01", 1, "DOG-SNACK-01", 2);
        app = CartSession.start();
    }

    /** From the cart tab to the checkout screen, once it has loaded. */
    private CheckOutFragment openCheckout() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        CartSession.click(app, cart.getBinding().goToCheckoutTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(CheckOutFragment.class) != null, 20_000));
        app.runUntil(() -> false, 3_000);
        return find(CheckOutFragment.class);
    }

    @SuppressWarnings("unchecked")
    <T> T find(Class<T> cls) {
        for (Fragment f : app.fragments()) if (cls.isInstance(f)) return (T) f;
        return null;
    }

    /** On the shipping screen (methods from the server), the user picks home delivery to the member's address. */
    private void chooseHomeDelivery(CheckOutFragment checkout) {
        CartSession.click(app, checkout.getBinding().shippingMethodRl);
        assertTrue(app.texts().toString(), app.runUntil(() -> find(ShippingMethodFragment.class) != null
            && app.texts().contains("7-11 超商取貨") && app.texts().toString().contains("宅配到府"), 10_000));
        ShippingMethodFragment shipping = find(ShippingMethodFragment.class);
        CartSession.click(app, row(shipping.getBinding().addressRecycler, "宅配到府"));
        CartSession.click(app, shipping.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
    }

    /** The checkout screen shows the cart rows, totals, the shipping estimate, the free-shipping threshold and the member's address and email. */
    @Test
    public void checkoutScreenShowsTheCart() {
        CheckOutFragment checkout = openCheckout();
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(DOG_FOOD, "倍力 雞肉潔牙骨 300g", "共 2 件商品",
            "0912345678@petpark.local", "宅配到府 免運費")));
        assertEquals("$1,197", checkout.getBinding().amountTv.getText().toString());
        assertEquals("滿 999 元免運費", checkout.getBinding().discountDetailCt.shippingFeeNoticeTv.getText().toString());
        assertTrue(checkout.getBinding().shippingInfoTv.getText().toString().contains("重慶南路一段 1 號"));
        // The terms open their CMS page in the web page.
        CartSession.click(app, checkout.getBinding().termsTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(tw.com.rensatix.petpark.ui.browser.WebFragment.class) != null
            && app.texts().contains("服務條款"), 10_000));
    }

    /**
     * 7-Eleven: "bind store" on the 7-11 row opens the bind-store dialog; its store field
     * opens the map page (Select711StoreActivity), whose pick comes back to the dialog, and the
     * confirmed store becomes the row's address, which goes back to checkout.
     */
    @Test
    public void sevenElevenStoreFromTheMapPage() {
        openCheckout();
        CartSession.click(app, find(CheckOutFragment.class).getBinding().shippingMethodRl);
        assertTrue(app.runUntil(() -> find(ShippingMethodFragment.class) != null && app.texts().contains("7-11 超商取貨"), 10_000));
        ShippingMethodFragment shipping = find(ShippingMethodFragment.class);
        android.view.View seven = row(shipping.getBinding().addressRecycler, "7-11 超商取貨");
        CartSession.click(app, seven);
        CartSession.click(app, seven.findViewById(R.id.new_ll));
        assertTrue(app.runUntil(() -> view(R.id.city_ilv) != null, 10_000));
        android.app.Activity main = app.current;
        touch(((tw.com.rensatix.petpark.view.InputLayoutView) view(R.id.city_ilv)).edtInput);   // one tap opens the map
        assertTrue(app.runUntil(() -> app.current instanceof Select711StoreActivity, 10_000));
        Select711StoreActivity map = (Select711StoreActivity) app.current;
        android.webkit.WebView web = map.getBinding().webView;
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("StoreType=seven_eleven"));
        // The map page (not run here) ends on the shop's URL with the picked store.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect(
            "https://cdn.storefront.example/cvs?StoreId=991182&StoreName=%E5%8D%97%E9%99%BD%E9%96%80%E5%B8%82&Address=%E8%87%BA%E5%8C%97%E5%B8%82%E4%B8%AD%E6%AD%A3%E5%8D%80%E5%8D%97%E9%99%BD%E8%A1%97+1+%E8%99%9F&OrderId="));
        returnTo(main, map);
        tw.com.rensatix.petpark.view.InputLayoutView city = (tw.com.rensatix.petpark.view.InputLayoutView) view(R.id.city_ilv);
        assertTrue(city.getText(), app.runUntil(() -> city.getText().startsWith("南陽門市"), 10_000));
        CartSession.click(app, ((android.view.View) city.getParent()).findViewById(R.id.confirm_tv));
        CartSession.click(app, shipping.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        String shown = find(CheckOutFragment.class).getBinding().shippingInfoTv.getText().toString();
        assertTrue(shown, shown.contains("南陽"));
    }

    /**
     * Cash on delivery picked on the payment-method screen; the recommending store is picked
     * through its city and district; the terms box (the row and the box agree) allows the next step;
     * the order is created with that store and its number shown.
     */
    @Test
    public void placeOrderCashOnDelivery() {
        chooseHomeDelivery(openCheckout());
        app.runUntil(() -> CartSession.call("GET", "https://store.beta.example/rest/default/V1/carts/mine", null).contains("flatrate_flatrate"), 10_000);
        CheckOutFragment checkout = find(CheckOutFragment.class);
        CartSession.click(app, checkout.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        PaymentMethodsFragment methods = find(PaymentMethodsFragment.class);
        assertTrue("saved cards loaded", app.runUntil(() -> methods.getSelectedCard() != null, 10_000));
        assertTrue("cash on delivery offered", methods.getBinding().cashOnDeliveryRl.isShown());
        CartSession.click(app, methods.getBinding().cashOnDeliveryRl);
        CartSession.click(app, methods.getBinding().nextStepTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertEquals("貨到付款", back.getBinding().paymentMethodTv.getText().toString());
        CartSession.click(app, back.getBinding().cityFl);
        pick("新北市", "板橋區");
        assertEquals("新北市/板橋區", back.getBinding().cityFlTv.getText().toString());
        assertTrue(app.runUntil(() -> !back.getBinding().getVm().getSelectedStores().isEmpty(), 10_000));
        CartSession.click(app, back.getBinding().storeFl);
        assertTrue(app.runUntil(() -> view(R.id.city_wheel) != null, 10_000));
        CartSession.click(app, view(R.id.confirm_tv));
        assertEquals("寵物公園 板橋店", back.getBinding().storeIlv.getText().toString());
        assertTrue("the unticked box allows no next step", !back.getBinding().nextStepTv.isEnabled());
        CartSession.click(app, back.getBinding().iAgree);
        CartSession.click(app, back.getBinding().iAgreeLl);
        assertTrue("the row unticks the box ticked by hand", !back.getBinding().iAgree.isChecked() && !back.getBinding().nextStepTv.isEnabled());
        CartSession.click(app, back.getBinding().iAgreeLl);
        assertTrue(back.getBinding().iAgree.isChecked() && back.getBinding().nextStepTv.isEnabled());
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        assertTrue(orders.contains("\"recommend_store\":\"寵物公園 板橋店\""));
        String increment = com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0)
            .getAsJsonObject().get("increment_id").getAsString();
        assertTrue(orders.contains("\"method\":\"checkmo\""));
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().toString().contains(increment), 10_000));
    }

    /** Card: a new card is entered; the card SDK stand-in refuses its token, so no order is paid and the user is told. */
    @Test
    public void newCardIsRefusedByTheCardSdk() {
        CheckOutFragment checkout = openCheckout();
        String ordersBefore = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        CartSession.click(app, checkout.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        PaymentMethodsFragment methods = find(PaymentMethodsFragment.class);
        assertTrue("saved cards loaded", app.runUntil(() -> methods.getSelectedCard() != null, 10_000));
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(log, true));
        try {
            CartSession.click(app, methods.getBinding().creditCardPaymentCt);
            assertTrue("add-card row", app.runUntil(() -> view(R.id.new_ll) != null, 10_000));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(), !log.toString().contains("View is not a binding layout"));   // the add-new row's holder
        assertTrue(app.texts().toString(), app.texts().contains("新增信用卡"));
        CartSession.click(app, view(R.id.new_ll));
        assertTrue(app.runUntil(() -> view(R.id.part_one_edt) != null, 10_000));
        assertEquals("新增信用卡", ((android.widget.TextView) view(R.id.title_tv)).getText().toString()); // the dialog's title
        text(R.id.part_one_edt, "5555");
        text(R.id.part_two_edt, "5555");
        text(R.id.part_three_edt, "5555");
        text(R.id.part_four_edt, "4444");
        text(R.id.valid_mm_edt, "12");
        text(R.id.valid_yy_edt, "30");
        text(R.id.safe_code_edt, "123");
        CartSession.click(app, view(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> methods.getBinding().creditCardRecycler.getChildCount() == 3, 10_000));   // saved card, new card, add row
        CartSession.click(app, row(methods.getBinding().creditCardRecycler, " Mastercard"));   // as a saved card's row: bank (none) and brand
        CartSession.click(app, methods.getBinding().nextStepTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertTrue(back.getBinding().paymentMethodTv.getText().toString(), back.getBinding().paymentMethodTv.getText().toString().endsWith("4444"));
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains("請聯繫客服人員協助"), 10_000));
        assertTrue(back.getBinding().nextStepTv.isEnabled());
        assertEquals(ordersBefore, CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null));
    }

    /** The shipping methods come from the server; the chosen one is saved on the cart and allows cash on delivery. */
    @Test
    public void shippingChoiceIsSavedAndAllowsCash() {
        chooseHomeDelivery(openCheckout());
        assertTrue("saved on the cart", app.runUntil(() -> CartSession.call("GET", "https://store.beta.example/rest/default/V1/carts/mine", null)
            .contains("flatrate_flatrate"), 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertTrue(back.getBinding().shippingInfoTv.getText().toString().contains("重慶南路一段 1 號"));
        CartSession.click(app, back.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        assertTrue("cash on delivery offered", find(PaymentMethodsFragment.class).getBinding().cashOnDeliveryRl.isShown());
    }

    /** Home delivery: a member address edited on the shipping screen opens with its city and district and is saved. */
    @Test
    public void addressEditedOnTheShippingScreen() {
        CartSession.click(app, openCheckout().getBinding().shippingMethodRl);
        assertTrue(app.runUntil(() -> find(ShippingMethodFragment.class) != null && !find(ShippingMethodFragment.class).getRegions().isEmpty()
            && app.texts().contains("宅配到府"), 10_000));
        android.view.View home = row(find(ShippingMethodFragment.class).getBinding().addressRecycler, "宅配到府");
        CartSession.click(app, home);
        CartSession.click(app, home.findViewById(R.id.modify_iv));
        assertTrue(app.runUntil(() -> view(R.id.address_ilv) != null, 10_000));
        assertEquals("臺北市中正區", ((tw.com.rensatix.petpark.view.InputLayoutView) view(R.id.city_ilv)).getText());
        tw.com.rensatix.petpark.view.InputLayoutView street = (tw.com.rensatix.petpark.view.InputLayoutView) view(R.id.address_ilv);
        street.edtInput.setText("重慶南路一段 2 號");
        CartSession.click(app, ((android.view.View) street.getParent()).findViewById(R.id.confirm_tv));
        assertTrue(app.texts().toString(), app.runUntil(() -> CartSession.call("GET", "https://store.beta.example/rest/default/V1/customers/me", null)
            .contains("重慶南路一段 2 號"), 10_000));
    }

    /**
     * Home delivery: the row's 新增地址 opens the address form for a new
     * address (one tap on its city field opens the picker); saved to the profile, the address
     * becomes the row's selection, which checkout shows.
     */
    @Test
    public void addressAddedOnTheShippingScreen() {
        CartSession.click(app, openCheckout().getBinding().shippingMethodRl);
        assertTrue(app.runUntil(() -> find(ShippingMethodFragment.class) != null && !find(ShippingMethodFragment.class).getRegions().isEmpty()
            && app.texts().contains("宅配到府"), 10_000));
        ShippingMethodFragment shipping = find(ShippingMethodFragment.class);
        android.view.View home = row(shipping.getBinding().addressRecycler, "宅配到府");
        CartSession.click(app, home);
        touch(home.findViewById(R.id.new_ll));
        assertTrue(app.runUntil(() -> view(R.id.address_ilv) != null, 10_000));
        android.view.View form = (android.view.View) view(R.id.address_ilv).getParent();
        assertEquals("新增地址", ((android.widget.TextView) form.findViewById(R.id.title_tv)).getText().toString());
        ((tw.com.rensatix.petpark.view.InputLayoutView) form.findViewById(R.id.address_name_ilv)).edtInput.setText("林小美");
        ((tw.com.rensatix.petpark.view.InputLayoutView) form.findViewById(R.id.address_phone_ilv)).edtInput.setText("0933111222");
        touch(((tw.com.rensatix.petpark.view.InputLayoutView) form.findViewById(R.id.city_ilv)).edtInput);
        pick("新北市", "板橋區");
        ((tw.com.rensatix.petpark.view.InputLayoutView) form.findViewById(R.id.address_ilv)).edtInput.setText("文化路一段 1 號");
        touch(form.findViewById(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> view(R.id.address_ilv) == null && CartSession.call("GET", "https://store.beta.example/rest/default/V1/customers/me", null)
            .contains("文化路一段 1 號"), 10_000));
        CartSession.click(app, shipping.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        String shown = find(CheckOutFragment.class).getBinding().shippingInfoTv.getText().toString();
        assertTrue(shown, shown.contains("林小美 0933111222") && shown.contains("文化路一段 1 號"));
    }

    /**
     * Jobs 5 and 7, saved card: the order is created and the gateway names the bank's 3-D Secure
     * page, which opens in PaymentActivity; the bank refuses, the page's outcome reaches checkout,
     * and the failed screen opens while the order stays unpaid; its detail shows the card.
     */
    @Test
    public void savedCardRefusedByTheBankOpensTheFailedScreen() {
        PaymentFailedFragment failed = payWithSavedCardAndFail();
        assertEquals("付款未完成，請重新付款或聯繫客服。", failed.getBinding().noticeTv.getText().toString());
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        com.google.gson.JsonObject last = com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("pending_payment", last.get("status").getAsString());
        assertEquals(last.get("increment_id").getAsString(), failed.getOrderNumber());
        // The order's detail names the saved card by its last four digits.
        CartSession.click(app, failed.getBinding().checkOrderBtn);
        assertTrue(app.texts().toString(), app.runUntil(() -> find(tw.com.rensatix.petpark.ui.record.OrderDetailFragment.class) != null && "**** **** **** 4242"
            .contentEquals(find(tw.com.rensatix.petpark.ui.record.OrderDetailFragment.class).getBinding().paymentMethodCardTv.getText()), 20_000));
    }

    /** "pay again" on the failed screen opens the repay screen, which pays with the saved card in PaymentActivity; closing it unpaid ends on the failed screen again. */
    @Test
    public void payAgainWithTheSavedCardEndsUnpaid() {
        PaymentFailedFragment failed = payWithSavedCardAndFail();
        android.app.Activity main = app.current;
        CartSession.click(app, failed.getBinding().payAgain);
        assertTrue(app.fragments().toString(), app.runUntil(() -> app.current instanceof PaymentActivity, 20_000));
        PaymentActivity page = (PaymentActivity) app.current;
        assertTrue(main.toString(), find(main, RepayFragment.class) != null);
        RepayFragment repay = find(main, RepayFragment.class);
        assertTrue("the saved card pays: no card form shows", !repay.getBinding().mainLayout.isShown() && !repay.getBinding().tpdForm.isShown());
        page.getBinding().appBar.ivLeft.performClick();
        returnTo(main, page);
        assertTrue(app.fragments().toString(), app.runUntil(() -> find(PaymentFailedFragment.class) != null
            && find(RepayFragment.class) == null, 20_000));
    }

    /**
     * New card: paying an unpaid card order again with the card form; a number failing its
     * check is refused on the spot, a valid card goes to PaymentActivity, closed unpaid it ends on
     * the failed screen.
     */
    @Test
    public void payAgainWithANewCard() {
        android.app.Activity main = app.current;
        RepayFragment repay = repayTheUnpaidOrder();
        repay.getBinding().partOneEdt.setText("4242");
        repay.getBinding().partTwoEdt.setText("4242");
        repay.getBinding().partThreeEdt.setText("4242");
        repay.getBinding().partFourEdt.setText("4241");
        repay.getBinding().validMmEdt.setText("12");
        repay.getBinding().validYyEdt.setText("30");
        repay.getBinding().safeCodeEdt.setText("123");
        CartSession.click(app, repay.getBinding().confirmTv);
        assertEquals("付款失敗：信用卡卡號錯誤", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(app.current == main);
        repay.getBinding().partFourEdt.setText("4242");
        CartSession.click(app, repay.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> app.current instanceof PaymentActivity, 10_000));
        PaymentActivity page = (PaymentActivity) app.current;
        page.getBinding().appBar.ivLeft.performClick();
        returnTo(main, page);
        assertTrue(app.fragments().toString(), app.runUntil(() -> find(PaymentFailedFragment.class) != null, 10_000));
    }

    /** Delete in a card-number part or the year field takes off the digit before it; on an empty part it goes back a field. */
    @Test
    public void deleteInTheCardFormTakesOffADigit() {
        RepayFragment repay = repayTheUnpaidOrder();
        app.touch(repay.getBinding().partTwoEdt);
        press(android.view.KeyEvent.KEYCODE_4, android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_DEL);
        assertEquals("4", repay.getBinding().partTwoEdt.getText().toString());
        press(android.view.KeyEvent.KEYCODE_DEL, android.view.KeyEvent.KEYCODE_DEL);
        assertTrue(repay.getBinding().partOneEdt.hasFocus());
        app.touch(repay.getBinding().validYyEdt);
        press(android.view.KeyEvent.KEYCODE_3, android.view.KeyEvent.KEYCODE_DEL);
        assertEquals("", repay.getBinding().validYyEdt.getText().toString());
    }

    /** The repay form of the seed's unpaid card order, opened as the order list's pay-again does. */
    private RepayFragment repayTheUnpaidOrder() {
        com.google.gson.JsonObject unpaid = null;
        for (com.google.gson.JsonElement o : com.google.gson.JsonParser.parseString(CartSession.call("GET",
                "https://store.beta.example/rest/default/V1/orders/mine", null)).getAsJsonObject().getAsJsonArray("items"))
            if ("pending_payment".equals(o.getAsJsonObject().get("status").getAsString())) unpaid = o.getAsJsonObject();
        assertTrue("seed has an unpaid order", unpaid != null);
        ((tw.com.rensatix.petpark.ui.main.MainActivity) app.current).navController.navigate(new app.layoutnames.RepayAction("tappay", "",
            unpaid.get("increment_id").getAsString(), "default", unpaid.get("entity_id").getAsString(), "flatrate"));
        assertTrue(app.runUntil(() -> find(RepayFragment.class) != null, 10_000));
        return find(RepayFragment.class);
    }

    /** Keys pressed and let go on the focused field, as on a keyboard. */
    private void press(int... keys) {
        for (int key : keys) {
            app.current.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            app.current.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Checkout with the preselected saved card; the bank's page refuses it; back on the main screen, the failed screen. */
    private PaymentFailedFragment payWithSavedCardAndFail() {
        CheckOutFragment checkout = openCheckout();
        CartSession.click(app, checkout.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        PaymentMethodsFragment methods = find(PaymentMethodsFragment.class);
        assertTrue("saved card preselected", app.runUntil(() -> methods.getSelectedCard() != null, 10_000));
        CartSession.click(app, methods.getBinding().nextStepTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        CartSession.click(app, back.getBinding().iAgreeLl);
        android.app.Activity main = app.current;
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.current instanceof PaymentActivity, 20_000));
        PaymentActivity page = (PaymentActivity) app.current;
        android.webkit.WebView web = page.getBinding().webView;
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/tap_pay/three_domain/"));
        // The bank's page (not run here: no browser engine under Robolectric) ends on the shop's failure URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect("https://shop.example/checkout/onepage/failure/"));
        returnTo(main, page);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentFailedFragment.class) != null, 20_000));
        return find(PaymentFailedFragment.class);
    }

    /** A page that finished hands its result to the activity that started it, as the system does; that activity is in front again. */
    private void returnTo(android.app.Activity main, android.app.Activity page) {
        assertTrue("page closed", page.isFinishing());
        shadowOf(main).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        app.current = main;
    }

    /** The WebView's request for a URL the page navigates to. */
    private static android.webkit.WebResourceRequest redirect(String url) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
    }

    @SuppressWarnings("unchecked")
    static <T> T find(android.app.Activity activity, Class<T> cls) {
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return null;
        java.util.List<Fragment> all = new java.util.ArrayList<>(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i)) && all.get(i).isVisible()) return (T) all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Invoice: a tax ID (8 digits with a valid checksum) picked on the invoice screen shows on checkout and goes with the order. */
    @Test
    public void taxIdInvoiceGoesWithTheOrder() {
        CheckOutFragment checkout = openCheckout();
        CartSession.click(app, checkout.getBinding().eInvoicesRl);
        assertTrue(app.runUntil(() -> find(InvoicesMethodsFragment.class) != null, 10_000));
        InvoicesMethodsFragment invoices = find(InvoicesMethodsFragment.class);
        CartSession.click(app, invoices.getBinding().taxInvoice.invoiceCt);
        invoices.getBinding().taxInvoice.invoiceIlv.setInputTextValue("1234567");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue("7 digits refused", invoices.getBinding().taxInvoice.inputErrorNoticeTv.isShown());
        invoices.getBinding().taxInvoice.inputErrorNoticeTv.setVisibility(android.view.View.GONE);
        invoices.getBinding().taxInvoice.invoiceIlv.setInputTextValue("12345678");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue("bad checksum refused", invoices.getBinding().taxInvoice.inputErrorNoticeTv.isShown() && find(CheckOutFragment.class) == null);
        invoices.getBinding().taxInvoice.invoiceIlv.setInputTextValue("04595257");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertTrue(back.getBinding().invoiceNameTv.getText().toString(), back.getBinding().invoiceNameTv.getText().toString().contains("04595257"));
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        assertTrue(com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
            .getAsJsonObject("extension_attributes").getAsJsonObject("astralweb_invoice").get("identity").getAsString().equals("04595257"));
    }

    /**
     * Fast delivery: without a store the cart's checkout asks for
     * one; the nearest store picked in the store dialog becomes the member's fast-delivery store,
     * and the cart then opens checkout on its fast-delivery cart.
     */
    @Test
    public void fastCheckoutOpensAfterAStoreIsChosen() {
        java.util.TimeZone zone = clock(12, 0);   // the store is open (10:00-22:00)
        try {
            CartSession.setCart("fastbuy_storeview", "DOG-SNACK-01", 1);
            MyCartFragment cart = fastCart();
            CartSession.click(app, cart.getBinding().goToCheckoutTv);
            assertTrue(app.runUntil(() -> find(tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment.class) != null, 20_000));
            tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment setting = find(tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment.class);
            CartSession.click(app, setting.getBinding().cityFl);
            assertTrue(app.runUntil(() -> view(R.id.city_wheel) != null, 10_000));
            CartSession.click(app, view(R.id.confirm_tv));
            setting.getBinding().deliveryAddressIlv.edtInput.setText("重慶南路一段 1 號");
            setting.getBinding().deliveryAddressIlv.edtInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            assertTrue(app.runUntil(() -> app.texts().toString().contains("寵物公園 重慶店"), 20_000));
            androidx.recyclerview.widget.RecyclerView stores = (androidx.recyclerview.widget.RecyclerView) view(R.id.data_recycler);
            CartSession.click(app, stores.getChildAt(0));
            assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(CheckOutFragment.class) != null, 20_000));
            assertEquals("0001", tw.com.rensatix.petpark.base.BaseViewModel.Companion.getFastBuyStore().getStore_num());
            CheckOutFragment checkout = find(CheckOutFragment.class);
            assertTrue(!checkout.getArgs().getFromOnline());
            assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().contains("倍力 雞肉潔牙骨 300g") && !app.texts().contains(DOG_FOOD), 10_000));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * Self pick-up: with a fast-delivery store bound, the shipping row of the fast checkout
     * opens the delivery dialog; self pick-up, tomorrow on the date wheel and an hour the time
     * wheel offers within the store's opening hours; confirmed, checkout names the store and time.
     */
    @Test
    public void selfPickUpAtAnOfferedTime() {
        java.util.TimeZone zone = clock(12, 0);   // the store is open (10:00-22:00)
        try {
            tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding dialog = deliveryDialog();
            CartSession.click(app, dialog.selfPickUpFl);
            CartSession.click(app, dialog.takeDateIlv.edtInput);
            java.util.Calendar tomorrow = java.util.Calendar.getInstance();
            tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
            String month = String.format("%02d", tomorrow.get(java.util.Calendar.MONTH) + 1), day = String.format("%02d", tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
            pick(month + "月", day);
            assertEquals(month + "月" + day + "日", dialog.takeDateIlv.getText());
            CartSession.click(app, dialog.pickupTimeIlv.edtInput);
            assertTrue(app.runUntil(() -> view(R.id.city_wheel) != null, 10_000));
            com.contrarywind.view.WheelView hours = (com.contrarywind.view.WheelView) view(R.id.city_wheel);
            // Open 10:00-22:00: slots from 30 minutes after opening to 30 minutes before closing.
            assertEquals("10", hours.getAdapter().getItem(0));
            assertEquals("21", hours.getAdapter().getItem(hours.getAdapter().getItemsCount() - 1));
            // Tomorrow is not limited by the time now: the hour 30 minutes from now offers all its quarter hours.
            java.util.Calendar soon = java.util.Calendar.getInstance();
            soon.add(java.util.Calendar.MINUTE, 30);
            String time = String.format("%02d:00", Math.max(11, Math.min(21, soon.get(java.util.Calendar.HOUR_OF_DAY))));
            pick(time.substring(0, 2), "00");
            assertEquals(time, dialog.pickupTimeIlv.getText());
            CartSession.click(app, dialog.confirmTv);
            assertTrue(app.texts().toString(), app.runUntil(() -> find(CheckOutFragment.class).getBinding().shippingInfoTv.getText().toString().endsWith(time), 10_000));
            String shown = find(CheckOutFragment.class).getBinding().shippingInfoTv.getText().toString();
            assertTrue(shown, shown.contains("寵物公園 重慶店"));
            assertTrue("saved on the cart", CartSession.call("GET", "https://store.beta.example/rest/fastbuy_storeview/V1/carts/mine", null).contains("self_pick_up"));
            // Reopened after closing time (an open store starts over with instant delivery), checkout
            // shows the cart's saved method again, and the dialog opens on it.
            stubserver.LocalServer.start().setStoreHours("0001", "00:00", "00:00");
            ((androidx.activity.ComponentActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(app.runUntil(() -> find(CheckOutFragment.class) == null && CartSession.cart(app) != null, 10_000));
            CartSession.click(app, CartSession.cart(app).getBinding().fastShippingCartLl);
            app.runUntil(() -> CartSession.cart(app).getRequestCount().getValue() == 0, 20_000);
            CartSession.click(app, CartSession.cart(app).getBinding().goToCheckoutTv);
            assertTrue(app.texts().toString(), app.runUntil(() -> find(CheckOutFragment.class) != null
                && find(CheckOutFragment.class).getBinding().shippingFeeTv.getText().toString().startsWith("門市自取"), 20_000));
            CartSession.click(app, find(CheckOutFragment.class).getBinding().shippingMethodRl);
            assertTrue(app.runUntil(() -> view(R.id.self_pick_up_fl) != null, 10_000));
            assertEquals(android.view.View.GONE, view(R.id.delivery_address_ly).getVisibility());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * Appointment for today: at 09:11, before the store opens (10:00-22:00), today's date
     * opens the time wheel on today's slots; the first is the opening hour's last quarter.
     */
    @Test
    public void appointmentForTodayBeforeOpening() {
        java.util.TimeZone zone = clock(9, 11);
        try {
            tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding dialog = deliveryDialog();
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("立即配送", "預約配送")));
            CartSession.click(app, dialog.appointmentOrderLl);
            CartSession.click(app, dialog.pickupTimeIlv.edtInput);   // on the date it offers: today
            assertTrue(app.runUntil(() -> view(R.id.state_wheel) != null, 10_000));
            com.contrarywind.view.WheelView minutes = (com.contrarywind.view.WheelView) view(R.id.state_wheel);
            assertEquals("45", minutes.getAdapter().getItem(minutes.getCurrentItem()));   // opened on hour 10
            CartSession.click(app, ((android.view.View) minutes.getParent()).findViewById(R.id.confirm_tv));
            assertEquals("10:45", dialog.pickupTimeIlv.getText());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * Fast delivery with the store open (a 12:00 clock, open 10:00-22:00):
     * checkout saves instant delivery itself and its wait ends, so by finger taps the user picks
     * 立即配送, then 預約配送 at 15:00 today (one tap on each field opens its wheel), and places
     * the order, which is created with that time.
     */
    @Test
    public void fastOrderWithTheStoreOpen() {
        java.util.TimeZone zone = clock(12, 0);
        try {
            CheckOutFragment checkout = fastCheckout();
            assertTrue(app.runUntil(() -> checkout.getBinding().shippingInfoTv.getText().toString().endsWith("立即配送"), 10_000));
            touch(checkout.getBinding().shippingMethodRl);
            assertTrue("the delivery dialog opens", app.runUntil(() -> view(R.id.self_pick_up_fl) != null, 10_000));
            tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding dialog = androidx.databinding.DataBindingUtil.findBinding(view(R.id.self_pick_up_fl));
            touch(dialog.instantOrderLl);
            touch(dialog.confirmTv);
            assertTrue(app.runUntil(() -> view(R.id.self_pick_up_fl) == null, 10_000));
            touch(checkout.getBinding().shippingMethodRl);
            assertTrue(app.runUntil(() -> view(R.id.self_pick_up_fl) != null, 10_000));
            tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding again = androidx.databinding.DataBindingUtil.findBinding(view(R.id.self_pick_up_fl));
            touch(again.appointmentOrderLl);
            touch(again.takeDateIlv.edtInput);
            java.util.Calendar today = java.util.Calendar.getInstance();
            pick(String.format("%02d月", today.get(java.util.Calendar.MONTH) + 1), String.format("%02d", today.get(java.util.Calendar.DAY_OF_MONTH)));
            touch(again.pickupTimeIlv.edtInput);
            pick("15", "00");
            touch(again.confirmTv);
            assertTrue(app.texts().toString(), app.runUntil(() -> checkout.getBinding().shippingInfoTv.getText().toString().endsWith(" 15:00"), 10_000));
            touch(checkout.getBinding().iAgreeLl);
            touch(checkout.getBinding().nextStepTv);
            assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
            com.google.gson.JsonObject info = com.google.gson.JsonParser.parseString(CartSession.call("GET", "https://store.beta.example/rest/fastbuy_storeview/V1/orders/mine", null))
                .getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("extension_attributes").getAsJsonObject("fast_buy_delivery_info");
            assertEquals("time", info.get("reserve_type").getAsString());
            assertEquals("07:00", info.get("reserve_time").getAsString());   // 15:00 sent as UTC
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** Sets the default time zone so that the clock reads hour:minute now; the zone it replaced. */
    private static java.util.TimeZone clock(int hour, int minute) {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        long off = Math.floorMod(hour * 60 + minute - System.currentTimeMillis() / 60_000L % 1440 + 720, 1440L) - 720;   // minutes from UTC
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", off < 0 ? "-" : "+", Math.abs(off) / 60, Math.abs(off) % 60)));
        return zone;
    }

    /** A finger's tap at the view's centre through the window, at a user's pace: a view under a dialog gets none. */
    private void touch(android.view.View v) {
        app.touch(v);
        app.runUntil(() -> false, 600);
    }

    /** The fast checkout with fast-delivery store 0001 bound and one item, once it has the store. */
    private CheckOutFragment fastCheckout() {
        CartSession.bindFastStore();
        CartSession.setCart("fastbuy_storeview", "DOG-SNACK-01", 1);
        CartSession.click(app, fastCart().getBinding().goToCheckoutTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null && find(CheckOutFragment.class).getStore() != null, 20_000));
        return find(CheckOutFragment.class);
    }

    /** The fast checkout's shipping row opens the delivery dialog. */
    private tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding deliveryDialog() {
        CartSession.click(app, fastCheckout().getBinding().shippingMethodRl);
        assertTrue(app.runUntil(() -> view(R.id.self_pick_up_fl) != null, 10_000));
        return androidx.databinding.DataBindingUtil.findBinding(view(R.id.self_pick_up_fl));
    }

    /** On the open two-wheel picker, turns each wheel to the given item as a finger does, then confirms. */
    private void pick(String left, String right) {
        assertTrue(app.runUntil(() -> view(R.id.city_wheel) != null, 10_000));
        com.contrarywind.view.WheelView l = (com.contrarywind.view.WheelView) view(R.id.city_wheel);
        com.contrarywind.view.WheelView r = (com.contrarywind.view.WheelView) view(R.id.state_wheel);
        turn(l, left);
        turn(r, right);
        CartSession.click(app, ((android.view.View) l.getParent()).findViewById(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> view(R.id.city_wheel) == null, 10_000));
    }

    /** A tap on the row holding the item, as many rows from the centre as the item is from the current one; the wheel settles on it. */
    private void turn(com.contrarywind.view.WheelView wheel, String item) {
        int index = wheel.getAdapter().indexOf(item);
        assertTrue(item + " offered", index >= 0);
        float y = wheel.getHeight() / 2f + (index - wheel.getCurrentItem()) * wheel.getHeight() / 7f;   // 7 rows shown
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // The screen's frames (Robolectric draws none) run the wheel's settling scroll.
        android.view.View frame = (android.view.View) wheel.getParent();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        app.runUntil(() -> { frame.draw(canvas); return false; }, 1_000);
        assertEquals(item, wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    /** The cart tab from the bottom bar, on its fast-delivery tab once loaded. */
    private MyCartFragment fastCart() {
        MyCartFragment cart = CartSession.openCart(app, DOG_FOOD);
        app.runUntil(() -> cart.getRequestCount().getValue() == 0, 20_000);
        CartSession.click(app, cart.getBinding().fastShippingCartLl);
        assertTrue(app.runUntil(() -> !app.texts().contains(DOG_FOOD) && cart.getRequestCount().getValue() == 0, 20_000));
        return cart;
    }

    /** Invoice: a mobile barcode must be "/" and 7 characters; a valid one shows on checkout. */
    @Test
    public void mobileBarcodeInvoice() {
        CheckOutFragment checkout = openCheckout();
        CartSession.click(app, checkout.getBinding().eInvoicesRl);
        assertTrue(app.runUntil(() -> find(InvoicesMethodsFragment.class) != null, 10_000));
        InvoicesMethodsFragment invoices = find(InvoicesMethodsFragment.class);
        assertTrue("an input under the barcode and the tax ID only", !invoices.getBinding().defaultInvoice.invoiceIlv.isShown()
            && invoices.getBinding().mobileInvoice.invoiceIlv.isShown() && invoices.getBinding().taxInvoice.invoiceIlv.isShown());
        CartSession.click(app, invoices.getBinding().mobileInvoice.invoiceCt);
        invoices.getBinding().mobileInvoice.invoiceIlv.setInputTextValue("ABC1234");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue("no leading slash refused", invoices.getBinding().mobileInvoice.inputErrorNoticeTv.isShown() && find(CheckOutFragment.class) == null);
        invoices.getBinding().mobileInvoice.invoiceIlv.setInputTextValue("/ABC1234");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        String shown = back.getBinding().invoiceNameTv.getText().toString();
        assertTrue(shown, shown.endsWith("/ABC1234"));
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
        com.google.gson.JsonObject invoice = com.google.gson.JsonParser.parseString(CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null))
            .getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("extension_attributes").getAsJsonObject("astralweb_invoice");
        assertEquals("/ABC1234", invoice.get("identity").getAsString());
        assertTrue(invoice.toString(), invoice.get("details").toString().contains("{\"name\":\"carrier_type\",\"value\":\"mobile\"}"));
    }

    /** Invoice: a donation unit from the server's list, picked on its wheel, is the invoice checkout shows. */
    @Test
    public void donationUnitFromTheServer() {
        CheckOutFragment checkout = openCheckout();
        CartSession.click(app, checkout.getBinding().eInvoicesRl);
        assertTrue(app.runUntil(() -> find(InvoicesMethodsFragment.class) != null, 10_000));
        InvoicesMethodsFragment invoices = find(InvoicesMethodsFragment.class);
        assertTrue("units loaded", app.runUntil(() -> invoices.getInvoiceItems() != null && !invoices.getInvoiceItems().isEmpty(), 10_000));
        CartSession.click(app, invoices.getBinding().donateInvoiceCt);
        assertTrue(app.runUntil(() -> view(R.id.city_wheel) != null, 10_000));
        CartSession.click(app, ((android.view.View) view(R.id.city_wheel).getParent()).findViewById(R.id.confirm_tv));
        assertEquals("919 創世基金會", invoices.getBinding().donateChooseTv.getText().toString());
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        String shown = find(CheckOutFragment.class).getBinding().invoiceNameTv.getText().toString();
        assertTrue(shown, shown.endsWith("919創世基金會"));
    }

    /** The list row whose texts include the given one. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    android.view.View view(int id) {
        return app.current.getWindow().getDecorView().findViewById(id);
    }

    void text(int id, String value) {
        ((android.widget.TextView) view(id)).setText(value);
    }
}
