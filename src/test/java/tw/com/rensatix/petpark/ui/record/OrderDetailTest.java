/*
 * Drives the member's online order list and order detail in Robolectric against the local stub
 * server, borrowing ConsumptionRecordTest's helpers to start signed in on the member tab, wait on
 * screen text, find fragments and tap rows. Two helpers open a detail by different routes:
 * memberOrder goes through the member centre's order list with a status filter, and recordOrder
 * goes through the consumption records' online page. Each test then acts on the detail (cancel,
 * pay, copy a tracking number, buy again, switch tabs) and waits for the screen, the clipboard or
 * a started intent to show the result. A userPause comes before taps that could fall inside the
 * app's click throttle, because that throttle's clock is cleared there rather than advanced by the
 * looper.
 */
package tw.com.rensatix.petpark.ui.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.await;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.find;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.shows;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.tapRow;

import androidx.navigation.fragment.NavHostFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment;
import tw.com.rensatix.petpark.ui.member.MyOrderListFragment;
import tw.com.rensatix.petpark.ui.member.MyOrderListNavAction;

/** The online order detail, opened from the member tab's order list, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /** The member tab's order list with this status filter (the member centre's status entries), and its order with this label opened. */
    static AppRunner memberOrder(String statuses, String label) throws Exception {
        // Starting on the member tab gives a MemberCenterFragment whose NavController can run the
        // order list action below.
        AppRunner app = ConsumptionRecordTest.memberTab();
        MemberCenterFragment member = find(app, MemberCenterFragment.class);
        // The statuses string becomes the list's filter, and label is the status word its rows are
        // expected to show.
        NavHostFragment.findNavController(member).navigate(new MyOrderListNavAction(statuses));
        await(app, () -> shows(app, label));
        // The completed word must not appear anywhere, so callers pass a filter and label for
        // another status, as the processing and pending-payment callers below do.
        assertFalse("only the status asked for", shows(app, "已完成"));
        // tapRow searches only laid-out rows, so when several orders match the label the topmost
        // one opens.
        tapRow(find(app, MyOrderListFragment.class).getBinding().orderRecycler, label);
        // The detail counts as loaded only when the customer's contact line and the status label
        // are both on screen, not merely when the fragment exists.
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "0912345678@petpark.local") && shows(app, label));
        return app;
    }

    @Test
    public void statusFilterShowsOnlyThePickedStatus() throws Exception {
        // An empty status string gives the list no filter, so the wait below can see completed,
        // canceled and pending-payment rows together.
        AppRunner app = ConsumptionRecordTest.memberTab();
        NavHostFragment.findNavController(find(app, MemberCenterFragment.class)).navigate(new MyOrderListNavAction(""));
        await(app, () -> shows(app, "已完成") && shows(app, "已取消") && shows(app, "待付款"));
        MyOrderListFragment list = find(app, MyOrderListFragment.class);
        // Pausing first keeps the throttle from dropping the filter icon tap.
        ConsumptionRecordTest.userPause();
        list.getBinding().filterIv.performClick();
        // The dialog is a fragment, and its view must exist before findViewById can reach the
        // option and confirm views.
        await(app, () -> find(app, tw.com.rensatix.petpark.view.OrderStatusFilterDialog.class) != null
            && find(app, tw.com.rensatix.petpark.view.OrderStatusFilterDialog.class).getView() != null);
        android.view.View dialog = find(app, tw.com.rensatix.petpark.view.OrderStatusFilterDialog.class).getView();
        // The status_5_tv option carries the canceled status word.
        dialog.findViewById(tw.com.rensatix.petpark.R.id.status_5_tv).performClick();   // 已取消
        // The option and confirm taps come in quick succession, so a pause between them keeps the
        // second from being dropped.
        ConsumptionRecordTest.userPause();
        dialog.findViewById(tw.com.rensatix.petpark.R.id.confirm_btn).performClick();
        // After confirming, the adapter must hold exactly one order, and its row must show the
        // canceled word.
        await(app, () -> list.getAdapter().getData().size() == 1 && ConsumptionRecordTest.hasRow(list.getBinding().orderRecycler, "已取消"));
        // None of the other statuses' words may remain anywhere on screen, which also covers rows
        // outside the list.
        assertFalse(shows(app, "已完成") || shows(app, "待付款") || shows(app, "處理中"));
    }

    /** The list's back icon shows a picture with a size and takes the user back to the member centre. */
    @Test
    public void backIconShowsAndGoesBack() throws Exception {
        // Reaches the order list the same way, with no filter.
        AppRunner app = ConsumptionRecordTest.memberTab();
        NavHostFragment.findNavController(find(app, MemberCenterFragment.class)).navigate(new MyOrderListNavAction(""));
        await(app, () -> shows(app, "已完成"));
        android.widget.ImageView back = find(app, MyOrderListFragment.class).getBinding().backIv;
        // A positive width and height show the icon was laid out, and a non-null drawable shows an
        // image was set.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0 && back.getDrawable() != null);
        ConsumptionRecordTest.userPause();
        back.performClick();
        // Both checks are needed, because the list fragment can linger among the fragments until
        // the pop has finished.
        await(app, () -> find(app, MyOrderListFragment.class) == null && find(app, MemberCenterFragment.class) != null);
    }

    @Test
    public void cancelOrderCancelsItOnTheServer() throws Exception {
        // A fresh SplashViewModel supplies the filter string for processing orders.
        AppRunner app = memberOrder(new splash.SplashViewModel().getStatusProcessing(), "處理中");
        ConsumptionRecordTest.userPause();
        // On a processing order's detail, leftBtn asks to cancel and shows a confirmation prompt.
        find(app, OrderDetailFragment.class).getBinding().leftBtn.performClick();
        await(app, () -> shows(app, "確定要取消訂單嗎？"));
        ConsumptionRecordTest.userPause();
        ConsumptionRecordTest.tapText(app, "確認");
        // The cancel has gone through once the detail shows the canceled word and offers to buy
        // again.
        await(app, () -> shows(app, "已取消") && shows(app, "重新購買"));
        // back on the list, the order's row shows its new status word
        ConsumptionRecordTest.userPause();
        ((androidx.activity.ComponentActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
        // The back press reaches the activity's dispatcher, and the list is expected to show the
        // canceled word on one of its rows without being opened again.
        await(app, () -> find(app, MyOrderListFragment.class) != null
            && ConsumptionRecordTest.hasRow(find(app, MyOrderListFragment.class).getBinding().orderRecycler, "已取消"));
    }

    @Test
    public void orderRowsShowTheirPictureAndDetailTheDeliveryMethod() throws Exception {
        // The combined payment and delivery label identifies the cash-on-delivery, home-delivery
        // order's row.
        AppRunner app = ConsumptionRecordTest.memberTab();
        NavHostFragment.findNavController(find(app, MemberCenterFragment.class)).navigate(new MyOrderListNavAction(""));
        await(app, () -> shows(app, "貨到付款 | 宅配到府"));
        // each row's picture: its first item's product, looked up by SKU, as the consumption records do
        MyOrderListFragment list = find(app, MyOrderListFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = list.getBinding().orderRecycler;
        // Waits for two things: every order's main picture URL holds its first item's SKU in lower
        // case (an SKU "AB-1" needs "ab-1" in the URL), and every laid-out row's image view has a
        // drawable.
        await(app, () -> list.getAdapter().getData().stream()
                .allMatch(o -> o.getMainPic() != null && o.getMainPic().contains(o.getItems().get(0).getSku().toLowerCase()))
            && java.util.stream.IntStream.range(0, list.getAdapter().getData().size()).allMatch(i -> {
                Object row = rows.findViewHolderForAdapterPosition(i);   // null: not laid out (below the screen)
                // The holder is cast to the adapter's data-binding holder to reach the online row
                // layout's picture view.
                return row == null || ((tw.com.rensatix.petpark.databinding.ItemConsumptionRecordOnlineBinding)
                    ((com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<?>) row).getDataBinding()).picImgIv.getDrawable() != null;
            }));
        tapRow(find(app, MyOrderListFragment.class).getBinding().orderRecycler, "貨到付款 | 宅配到府");
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "0912345678@petpark.local"));
        String delivery = find(app, OrderDetailFragment.class).getBinding().tradingMachineTv.getText().toString();
        // The delivery line must begin with the home-delivery word and a space, and the assertion
        // message is the line itself.
        assertTrue(delivery, delivery.startsWith("宅配到府 "));
    }

    /**
     * The order is created straight against the server, so the test does not walk through checkout
     * first.
     */
    @Test
    public void fastDeliveryOrderCallsItsStore() throws Exception {
        // the seed's fast-delivery cart ordered from store 0001 (cash on delivery), as checkout sends it
        okhttp3.Request order = new okhttp3.Request.Builder()
            .url("https://store.beta.example/rest/fastbuy_storeview/V1/carts/mine/payment-information")
            .header("Authorization", "Bearer " + ConsumptionRecordTest.customerToken())
            .post(okhttp3.RequestBody.create("{\"paymentMethod\":{\"method\":\"checkmo\",\"additional_data\":{\"store_number\":\"0001\"}}}",
                okhttp3.MediaType.get("application/json")))
            .build();
        // A blocking OkHttp call posts the payment information with the customer's bearer token,
        // and a failed call reports the server's body as the message.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(order).execute()) {
            assertTrue(r.body().string(), r.isSuccessful());
        }
        // the newest processing order is the first row
        AppRunner app = memberOrder(new splash.SplashViewModel().getStatusProcessing(), "處理中");
        // The phone view comes from the detail's binding so its text and click can be checked
        // directly.
        android.widget.TextView phone = find(app, OrderDetailFragment.class).getBinding().fastShopPhone;
        // The phone view must be visible with the store's exact number, and the store name must
        // show, before it is tapped.
        await(app, () -> phone.isShown() && "02-2311-0001".contentEquals(phone.getText()) && shows(app, "寵物公園 重慶店"));
        ConsumptionRecordTest.userPause();
        phone.performClick();
        // Robolectric records the intent the click started, or null when none; it must be a dial
        // action whose data is a tel URI with the same number.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertTrue(String.valueOf(dial), dial != null && android.content.Intent.ACTION_DIAL.equals(dial.getAction())
            && "tel:02-2311-0001".equals(String.valueOf(dial.getData())));
    }

    @Test
    public void unpaidOrderGoesToPay() throws Exception {
        // The pending-payment filter and label open an unpaid order.
        AppRunner app = memberOrder(new splash.SplashViewModel().getStatusPendingPayment(), "待付款");
        // An unpaid detail offers payment and shows the saved card masked down to its last four
        // digits.
        assertTrue(shows(app, "前往付款") && shows(app, "**** **** **** 4242"));
        ConsumptionRecordTest.userPause();
        // rightBtn on an unpaid detail opens RepayFragment.
        find(app, OrderDetailFragment.class).getBinding().rightBtn.performClick();
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.payment.RepayFragment.class) != null);
        tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBinding repay = find(app, tw.com.rensatix.petpark.ui.payment.RepayFragment.class).getBinding();
        // Only tappayLayout is shown and tpdForm is hidden, so one card form is offered.
        assertTrue("one card form, the app's own", repay.tappayLayout.isShown() && !repay.tpdForm.isShown());
        // the order was placed with the saved card (payment_code tappay_cc_vault): confirm pays by token, and the bank's page opens
        ConsumptionRecordTest.userPause();
        // Confirming leaves the repay screen for PaymentActivity, whose WebView then loads the
        // bank page.
        find(app, tw.com.rensatix.petpark.ui.payment.RepayFragment.class).getBinding().confirmTv.performClick();
        await(app, () -> app.current instanceof tw.com.rensatix.petpark.ui.payment.PaymentActivity);
        String page = org.robolectric.Shadows.shadowOf(((tw.com.rensatix.petpark.ui.payment.PaymentActivity) app.current).getBinding().webView).getLastLoadedUrl();
        // The last URL the shadowed WebView loaded must contain the path asserted here, and the
        // message is that URL.
        assertTrue(page, page.contains("/tap_pay/three_domain/"));
    }

    @Test
    public void trackingNumberCopiesAndTheCarrierPageOpens() throws Exception {
        // recordOrder opens a completed order from the consumption records.
        AppRunner app = recordOrder("已完成");
        OrderDetailFragment detail = find(app, OrderDetailFragment.class);
        // The carrier name and a shipping row whose number starts with TW must both show before
        // that row is read.
        await(app, () -> shows(app, "新竹貨運") && ConsumptionRecordTest.hasRow(detail.getBinding().shippingMerchantList, "TW"));
        android.view.View row = ConsumptionRecordTest.rowShowing(detail.getBinding().shippingMerchantList, "TW");
        // The number is read before the copy button is tapped so it can be compared with the
        // clipboard.
        String number = ((android.widget.TextView) row.findViewById(tw.com.rensatix.petpark.R.id.delivery_order_id)).getText().toString();
        row.findViewById(tw.com.rensatix.petpark.R.id.delivery_order_id_copy_btn).performClick();
        android.content.ClipboardManager clipboard = app.current.getSystemService(android.content.ClipboardManager.class);
        assertTrue(number.startsWith("TW"));
        // The first item of the clipboard's primary clip must equal the number exactly.
        org.junit.Assert.assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ConsumptionRecordTest.userPause();
        // Tapping the carrier name must start an activity whose data URI points at the carrier's
        // site.
        ConsumptionRecordTest.tapText(app, "新竹貨運");
        android.content.Intent page = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertTrue(String.valueOf(page), page != null && String.valueOf(page.getData()).contains("hct.com.tw"));
    }

    /** The online records' order with this status label, opened. */
    static AppRunner recordOrder(String status) throws Exception {
        // records() already stops on the online page, scrolled to a completed row.
        AppRunner app = ConsumptionRecordTest.records();
        // Scrolling again is needed for other statuses, whose rows may sit further down.
        ConsumptionRecordTest.scrollTo(app, find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler, status);
        tapRow(find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler, status);
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "0912345678@petpark.local"));
        return app;
    }

    @Test
    public void tabsShowProductsDeliveriesAndReturns() throws Exception {
        // The completed order's detail opens on its products tab.
        AppRunner app = recordOrder("已完成");
        OrderDetailFragment detail = find(app, OrderDetailFragment.class);
        // BuyProductsFragment is located among the app's fragments so its adapter and list can be
        // reached.
        tw.com.rensatix.petpark.ui.record.order.BuyProductsFragment products = find(app, tw.com.rensatix.petpark.ui.record.order.BuyProductsFragment.class);
        // the rows, then their products (pictures, stock) looked up by SKU
        await(app, () -> shows(app, "倍力 雞肉潔牙骨 300g")
            && products.getAdapter().getData().stream().allMatch(i -> i.getProduct() != null));
        // buy again: the product's stock, the quantity dialog, then the cart
        tapRow(products.getBinding().dataRecycler, "倍力 雞肉潔牙骨 300g", "再買一次");
        // Buying again opens a quantity dialog whose confirm word is the thing waited for.
        await(app, () -> shows(app, "確認"));
        ConsumptionRecordTest.userPause();
        ConsumptionRecordTest.tapText(app, "確認");
        // The item has been added once the added-to-cart message shows.
        await(app, () -> shows(app, "商品已加入購物車"));
        ConsumptionRecordTest.userPause();
        // deliveryTv switches the detail to its delivery tab, which lists the shipped products.
        detail.getBinding().deliveryTv.performClick();
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.OrderDetailDeliveryFragment.class) != null
            && shows(app, "皇家 小型成犬飼料 2kg"));
        ConsumptionRecordTest.userPause();
        // returnTv switches to the returns tab, where the seed's return shows the applied status.
        detail.getBinding().returnTv.performClick();
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.ReturnOrderFragment.class) != null
            && shows(app, "已申請"));
    }

    @Test
    public void reorderPutsTheCanceledOrdersItemsInTheCart() throws Exception {
        // The canceled order's detail offers buying again on its single bottom button.
        AppRunner app = recordOrder("已取消");
        android.widget.TextView reorder = find(app, OrderDetailFragment.class).getBinding().oneBottomTv;
        // The button must be visible and read exactly the buy-again word before it is tapped.
        await(app, () -> reorder.isShown() && "重新購買".contentEquals(reorder.getText()));
        ConsumptionRecordTest.userPause();
        reorder.performClick();
        // Reordering lands on MyCartFragment, which lists the canceled order's item and offers
        // checkout.
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.cart.MyCartFragment.class) != null
            && shows(app, "皇家 室內成貓飼料 2kg") && shows(app, "前往結帳"));
    }

    @Test
    public void refundsTabShowsTheCanceledOrdersRefund() throws Exception {
        // Opens the canceled order, which has a refund to list.
        AppRunner app = recordOrder("已取消");
        ConsumptionRecordTest.userPause();
        find(app, OrderDetailFragment.class).getBinding().refundTv.performClick();
        // The refunds tab shows its refund-number heading and a refund whose text contains the
        // asserted prefix.
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.RefundFragment.class) != null
            && shows(app, "退款編號") && shows(app, "CAT-"));
    }

    /** A newer refund without products (the shipping fee alone, say) listed above the order's refund shows no products. */
    @Test
    public void refundWithoutProductsShowsNone() throws Exception {
        // Starts on the canceled order's detail to reach its refunds tab.
        AppRunner app = recordOrder("已取消");
        OrderDetailFragment detail = find(app, OrderDetailFragment.class);
        // app.touch opens the tab here instead of performClick.
        app.touch(detail.getBinding().refundTv);
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.RefundFragment.class) != null && shows(app, "CAT-"));
        tw.com.rensatix.petpark.ui.record.order.RefundFragment refunds = find(app, tw.com.rensatix.petpark.ui.record.order.RefundFragment.class);
        // Gson turns the listed refund into a JSON tree so a modified copy can be built from it.
        com.google.gson.JsonObject refund = new com.google.gson.Gson().toJsonTree(refunds.getAdapter().getData().get(0)).getAsJsonObject();
        // The copy keeps every field of the real refund except the id and items changed below.
        com.google.gson.JsonObject fee = refund.deepCopy();
        fee.addProperty("increment_id", "000009999");
        // An empty items array makes this a refund with no products.
        fee.add("items", new com.google.gson.JsonArray());
        com.google.gson.JsonArray both = new com.google.gson.JsonArray();
        both.add(fee);
        // The fee refund is added before the real one, so it comes first in the list.
        both.add(refund);
        com.google.gson.JsonObject list = new com.google.gson.JsonObject();
        list.add("items", both);
        // total_count is set to match the two entries.
        list.addProperty("total_count", 2);
        // the shop's next answer for the order's refunds
        stubserver.LocalServer.start().failNext("rest/V1/creditmemos/mine", 200, list.toString());
        // Leaving the refunds tab and coming back makes the tab ask for refunds again, so the
        // queued answer reaches the list.
        app.touch(detail.getBinding().deliveryTv);
        app.touch(detail.getBinding().refundTv);
        // The row showing the fee refund's id proves the list was reloaded with the queued answer.
        await(app, () -> ConsumptionRecordTest.hasRow(refunds.getBinding().dataRecycler, "000009999"));
        android.view.View row = ConsumptionRecordTest.rowShowing(refunds.getBinding().dataRecycler, "000009999");
        // The fee row's product container must have no child views.
        assertTrue("no product under the fee refund",
            ((android.view.ViewGroup) row.findViewById(tw.com.rensatix.petpark.R.id.product_layout)).getChildCount() == 0);
    }
}
