/*
 * Tests returns on completed online orders through the local server: applying for one, opening a
 * return's detail, the order address on the return screens, and no return on an older order.
 * applyForAReturn does the full apply flow. It opens a completed order through
 * OrderDetailTest.recordOrder, ticks a product in the choose-product dialog, sets its condition
 * and reason through pick, submits the form, and waits on the returns tab for two entries. Dialogs
 * are found with the dialog helper in the fragment manager that shows them (the detail's or the
 * form's child manager), since the screen's text search does not reach their windows.
 */
package tw.com.rensatix.petpark.ui.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.await;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.find;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.shows;
import static tw.com.rensatix.petpark.ui.record.ConsumptionRecordTest.tapRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tw.com.rensatix.petpark.AppRunner;
import tw.com.rensatix.petpark.ui.record.order.ProductApplyReturnFragment;
import tw.com.rensatix.petpark.ui.record.order.ReturnOrderFragment;
import tw.com.rensatix.petpark.view.ChooseReturnProductDialog;
import tw.com.rensatix.petpark.view.ReturnOptionDialog;

/** Returns of a completed online order: applying for one, and a return's detail, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {
    /** The dialog of this type the fragment shows (dialogs have their own window, outside the screen's texts). */
    static <T extends Fragment> T dialog(FragmentManager fm, Class<T> cls) {
        // Only a resumed instance counts, so a dialog that is still in the manager while being
        // dismissed is not returned.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
        }
        // Null when no resumed dialog of this type is showing, which the callers' waits rely on.
        return null;
    }

    /** Picks the option with this label in the product's status / reason dialog and confirms it. */
    static void pick(AppRunner app, ProductApplyReturnFragment form, String label) {
        // The status and reason dialogs are children of the form's own fragment manager.
        await(app, () -> dialog(form.getChildFragmentManager(), ReturnOptionDialog.class) != null);
        ReturnOptionDialog options = dialog(form.getChildFragmentManager(), ReturnOptionDialog.class);
        // The dialog's option rows fill in after it opens, so the label is awaited before it is
        // tapped.
        await(app, () -> ConsumptionRecordTest.hasRow(options.getBinding().dataRecycler, label));
        tapRow(options.getBinding().dataRecycler, label);
        ConsumptionRecordTest.userPause();
        // Selecting a row and confirming are separate taps, with a pause between them.
        options.getBinding().confirmBtn.performClick();
        // Confirming must dismiss the dialog before another one can be opened.
        await(app, () -> dialog(form.getChildFragmentManager(), ReturnOptionDialog.class) == null);
    }

    @Test
    public void applyForAReturnSendsItAndListsIt() throws Exception {
        // The defect reason needs no typed text, so an empty string is passed.
        applyForAReturn("商品瑕疵", "");
    }

    /** A return for another reason: the text typed for it is the reason its detail shows. */
    @Test
    public void otherReasonShowsItsTypedTextInTheDetail() throws Exception {
        // Applies with the other reason and the typed text.
        AppRunner app = applyForAReturn("其他", "尺寸不合");
        // The newest return is the first row showing the applied status, so tapRow opens the one
        // just sent.
        tapRow(find(app, ReturnOrderFragment.class).getBinding().dataRecycler, "已申請");   // the newest return, first
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.OrderRecord4ReturnDetailFragment.class) != null
            && shows(app, "未拆封") && shows(app, "尺寸不合"));
    }

    /** The completed order's dog food returned unopened for this reason (with this text typed); back on the order's returns tab, beside the seed's return. */
    static AppRunner applyForAReturn(String reason, String text) throws Exception {
        // Starts on a completed order's detail, which offers the apply-return action.
        AppRunner app = OrderDetailTest.recordOrder("已完成");
        OrderDetailFragment detail = find(app, OrderDetailFragment.class);
        ConsumptionRecordTest.userPause();
        // tapText taps the view whose text is exactly the apply-return word.
        ConsumptionRecordTest.tapText(app, "申請退貨");
        // The choose-product dialog is a child of the detail's fragment manager.
        await(app, () -> dialog(detail.getChildFragmentManager(), ChooseReturnProductDialog.class) != null);
        ChooseReturnProductDialog choose = dialog(detail.getChildFragmentManager(), ChooseReturnProductDialog.class);
        await(app, () -> ConsumptionRecordTest.hasRow(choose.getBinding().dataRy, "皇家 小型成犬飼料 2kg"));
        android.view.View row = ConsumptionRecordTest.rowShowing(choose.getBinding().dataRy, "皇家 小型成犬飼料 2kg");
        // Ticks the checkbox inside the dog-food row rather than tapping the row itself.
        row.findViewById(tw.com.rensatix.petpark.R.id.choose_cb).performClick();
        ConsumptionRecordTest.userPause();
        choose.getBinding().confirmBtn.performClick();
        // The form opens with the chosen product listed.
        await(app, () -> find(app, ProductApplyReturnFragment.class) != null && shows(app, "皇家 小型成犬飼料 2kg"));
        ProductApplyReturnFragment form = find(app, ProductApplyReturnFragment.class);
        // the shop's condition and reason options (returnsAttributeMetadata), loaded with the form
        await(app, () -> form.getReturnViewModel().conditionOptions.getValue() != null && form.getReturnViewModel().reasonOptions.getValue() != null);
        // The first return view belongs to the single product chosen above.
        android.view.View item = form.getReturnViews().get(0);
        ConsumptionRecordTest.userPause();
        // This view opens the condition dialog, and the unopened option is picked from it.
        item.findViewById(tw.com.rensatix.petpark.R.id.product_status_ly).performClick();
        pick(app, form, "未拆封");
        ConsumptionRecordTest.userPause();
        // This view opens the reason dialog, and the reason passed in is picked from it.
        item.findViewById(tw.com.rensatix.petpark.R.id.reason_ly).performClick();
        pick(app, form, reason);
        // The typed text is set even when empty, so the defect case sends no extra text.
        form.getBinding().returnReason.setText(text);
        ConsumptionRecordTest.userPause();
        // The bottom layout's right button submits the return.
        form.getBinding().bottomLayout.rightBtn.performClick();
        // sent: back on the order, whose returns tab lists it beside the seed's return
        await(app, () -> find(app, ProductApplyReturnFragment.class) == null && find(app, OrderDetailFragment.class) != null);
        // The detail may come back on another tab, so the returns tab is opened only when its
        // fragment is missing.
        if (find(app, ReturnOrderFragment.class) == null) {
            ConsumptionRecordTest.userPause();
            find(app, OrderDetailFragment.class).getBinding().returnTv.performClick();
        }
        await(app, () -> find(app, ReturnOrderFragment.class) != null
            && find(app, ReturnOrderFragment.class).getReturnAdapter().getValue().getData().size() == 2);
        return app;
    }

    @Test
    public void returnDetailAddsItsItemsToTheCartAgain() throws Exception {
        // Reaches the returns tab from a completed order without applying first.
        AppRunner app = OrderDetailTest.recordOrder("已完成");
        ConsumptionRecordTest.userPause();
        find(app, OrderDetailFragment.class).getBinding().returnTv.performClick();
        await(app, () -> find(app, ReturnOrderFragment.class) != null && shows(app, "已申請"));
        tapRow(find(app, ReturnOrderFragment.class).getBinding().dataRecycler, "已申請");
        // The detail has loaded once the contact line, the unopened condition and the defect
        // reason all show.
        await(app, () ->
            find(app, tw.com.rensatix.petpark.ui.record.order.OrderRecord4ReturnDetailFragment.class) != null
            && shows(app, "0912345678@petpark.local") && shows(app, "未拆封") && shows(app, "商品瑕疵"));
        ConsumptionRecordTest.userPause();
        // addToCartAgain puts the return's items back in the cart and opens it.
        find(app, tw.com.rensatix.petpark.ui.record.order.OrderRecord4ReturnDetailFragment.class).getBinding().addToCartAgain.performClick();
        await(app, () ->
            find(app, tw.com.rensatix.petpark.ui.cart.MyCartFragment.class) != null && shows(app, "皇家 小型成犬飼料 2kg") && shows(app, "前往結帳"));
    }

    /** The order's shipping address (its first shipping assignment), as the address list writes one, on the order, its return's detail and the return form. */
    @Test
    public void orderAddressShowsOnTheOrderAndItsReturnScreens() throws Exception {
        // The expected text of the order's address line.
        String address = "100 臺北市中正區重慶南路一段 1 號";
        AppRunner app = OrderDetailTest.recordOrder("已完成");
        OrderDetailFragment detail = find(app, OrderDetailFragment.class);
        // The detail's address line must equal the expected text exactly.
        await(app, () -> address.contentEquals(detail.getBinding().addressTv.getText()));
        ConsumptionRecordTest.userPause();
        detail.getBinding().returnTv.performClick();
        await(app, () -> find(app, ReturnOrderFragment.class) != null && shows(app, "已申請"));
        tapRow(find(app, ReturnOrderFragment.class).getBinding().dataRecycler, "已申請");
        // The return's detail shows the same address.
        await(app, () -> find(app, tw.com.rensatix.petpark.ui.record.order.OrderRecord4ReturnDetailFragment.class) != null && shows(app, address));
        ConsumptionRecordTest.userPause();
        ((androidx.activity.ComponentActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
        // Going back restores the detail with its apply-return action.
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "申請退貨"));
        ConsumptionRecordTest.tapText(app, "申請退貨");
        await(app, () -> dialog(find(app, OrderDetailFragment.class).getChildFragmentManager(), ChooseReturnProductDialog.class) != null);
        ChooseReturnProductDialog choose = dialog(find(app, OrderDetailFragment.class).getChildFragmentManager(), ChooseReturnProductDialog.class);
        await(app, () -> ConsumptionRecordTest.hasRow(choose.getBinding().dataRy, "皇家 小型成犬飼料 2kg"));
        ConsumptionRecordTest.rowShowing(choose.getBinding().dataRy, "皇家 小型成犬飼料 2kg").findViewById(tw.com.rensatix.petpark.R.id.choose_cb).performClick();
        // Unlike in applyForAReturn, no pause comes between the checkbox and confirm taps.
        choose.getBinding().confirmBtn.performClick();
        // The form's address is the recipient's name, phone and address, each on its own line.
        await(app, () -> find(app, ProductApplyReturnFragment.class) != null
            && ("小明\n0912345678\n" + address).contentEquals(find(app, ProductApplyReturnFragment.class).getBinding().orderAddress.getText()));
    }

    @Test
    public void noReturnAfterTheTenDayWindow() throws Exception {
        // Starts from the online page of the consumption records.
        AppRunner app = ConsumptionRecordTest.records();
        androidx.recyclerview.widget.RecyclerView list = find(app, OnlineOrderRecordFragment.class).getBinding().orderRecycler;
        // the seed's order received 30 days ago, further down the list
        ConsumptionRecordTest.scrollTo(app, list, "2024/05/01");
        // The order is found by the date text on its row.
        tapRow(list, "2024/05/01");
        await(app, () -> find(app, OrderDetailFragment.class) != null && shows(app, "0912345678@petpark.local") && shows(app, "已完成"));
        // A completed order outside the return window must not offer the apply-return action
        // anywhere on screen.
        assertFalse("no return offered", shows(app, "申請退貨"));
    }
}
