package tw.com.rensatix.petpark.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.cart.CartSession;
import tw.com.rensatix.petpark.ui.cart.MyCartFragment;

/** Checkout and payment (issue 14), reached from the cart tab as a user does. */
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

    /** Job 1: the checkout screen shows the cart rows, totals, the shipping estimate and the member's address and email. */
    @Test
    public void checkoutScreenShowsTheCart() {
        CheckOutFragment checkout = openCheckout();
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(DOG_FOOD, "倍力 雞肉潔牙骨 300g", "共 2 件商品",
            "0912345678@petpark.local", "宅配到府 免運費")));
        assertEquals("$1,197", checkout.getBinding().amountTv.getText().toString());
        assertTrue(checkout.getBinding().shippingInfoTv.getText().toString().contains("重慶南路一段 1 號"));
    }

    /** Job 5: cash on delivery picked on the payment-method screen; the order is created and its number shown. */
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
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        String increment = com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0)
            .getAsJsonObject().get("increment_id").getAsString();
        assertTrue(orders.contains("\"method\":\"checkmo\""));
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().toString().contains(increment), 10_000));
    }

    /** Job 5, card: a new card is entered; the card SDK stand-in refuses its token, so no order is paid and the user is told. */
    @Test
    public void newCardIsRefusedByTheCardSdk() {
        CheckOutFragment checkout = openCheckout();
        String ordersBefore = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        CartSession.click(app, checkout.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        PaymentMethodsFragment methods = find(PaymentMethodsFragment.class);
        assertTrue("saved cards loaded", app.runUntil(() -> methods.getSelectedCard() != null, 10_000));
        CartSession.click(app, methods.getBinding().creditCardPaymentCt);
        assertTrue("add-card row, " + app.texts() + " rv=" + methods.getBinding().creditCardRecycler.getHeight() + "/" + methods.getBinding().creditCardRecycler.getChildCount() + "/" + methods.getBinding().creditCardRecycler.getAdapter().getItemCount() + " vis=" + methods.getBinding().creditCardRecycler.getVisibility() + " lm=" + methods.getBinding().creditCardRecycler.getLayoutManager() + " w=" + methods.getBinding().creditCardRecycler.getWidth(), app.runUntil(() -> view(R.id.new_ll) != null, 10_000));
        CartSession.click(app, view(R.id.new_ll));
        assertTrue(app.runUntil(() -> view(R.id.part_one_edt) != null, 10_000));
        text(R.id.part_one_edt, "5555");
        text(R.id.part_two_edt, "5555");
        text(R.id.part_three_edt, "5555");
        text(R.id.part_four_edt, "4444");
        text(R.id.valid_mm_edt, "12");
        text(R.id.valid_yy_edt, "30");
        text(R.id.safe_code_edt, "123");
        CartSession.click(app, view(R.id.confirm_tv));
        assertTrue(app.runUntil(() -> methods.getBinding().creditCardRecycler.getChildCount() == 3, 10_000));   // saved card, new card, add row
        CartSession.click(app, methods.getBinding().creditCardRecycler.getChildAt(1));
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

    /** Job 2: the shipping methods come from the server; the chosen one is saved on the cart and allows cash on delivery. */
    @Test
    public void shippingChoiceIsSavedAndAllowsCash() {
        chooseHomeDelivery(openCheckout());
        assertTrue("saved on the cart " + CartSession.call("GET", "https://store.beta.example/rest/default/V1/carts/mine", null).replaceAll(".*extension_attributes", ""), app.runUntil(() -> CartSession.call("GET", "https://store.beta.example/rest/default/V1/carts/mine", null)
            .contains("flatrate_flatrate"), 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertTrue(back.getBinding().shippingInfoTv.getText().toString().contains("重慶南路一段 1 號"));
        CartSession.click(app, back.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        assertTrue("cash on delivery offered", find(PaymentMethodsFragment.class).getBinding().cashOnDeliveryRl.isShown());
    }

    /** Job 5, saved card: the order is created, the card charge is declined, so the order stays unpaid and the refusal is shown. */
    @Test
    public void savedCardPaymentEndsUnpaid() {
        CheckOutFragment checkout = openCheckout();
        CartSession.click(app, checkout.getBinding().paymentMethodRl);
        assertTrue(app.runUntil(() -> find(PaymentMethodsFragment.class) != null, 10_000));
        PaymentMethodsFragment methods = find(PaymentMethodsFragment.class);
        assertTrue("saved card preselected", app.runUntil(() -> methods.getSelectedCard() != null, 10_000));
        CartSession.click(app, methods.getBinding().nextStepTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.texts().toString(), app.runUntil(() -> app.texts().toString().contains("信用卡授權被拒絕"), 20_000));
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        com.google.gson.JsonObject last = com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("pending_payment", last.get("status").getAsString());
        assertEquals("tappay", last.getAsJsonObject("payment").get("method").getAsString());
    }

    /** Job 4, invoice: a tax ID picked on the invoice screen shows on checkout and goes with the order. */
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
        invoices.getBinding().taxInvoice.invoiceIlv.setInputTextValue("12345678");
        CartSession.click(app, invoices.getBinding().confirmTv);
        assertTrue(app.runUntil(() -> find(CheckOutFragment.class) != null, 10_000));
        CheckOutFragment back = find(CheckOutFragment.class);
        assertTrue(back.getBinding().invoiceNameTv.getText().toString(), back.getBinding().invoiceNameTv.getText().toString().contains("12345678"));
        CartSession.click(app, back.getBinding().iAgreeLl);
        CartSession.click(app, back.getBinding().nextStepTv);
        assertTrue(app.fragments() + " " + app.texts(), app.runUntil(() -> find(PaymentCompletedFragment.class) != null, 20_000));
        String orders = CartSession.call("GET", "https://store.beta.example/rest/default/V1/orders/mine", null);
        assertTrue(com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
            .getAsJsonObject("extension_attributes").getAsJsonObject("astralweb_invoice").get("identity").getAsString().equals("12345678"));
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
