/*
 * Holds state for the payment screens and opens their bottom-aligned, cancelable CustomDialogs
 * over a translucent black mask. showPaymentDialog builds its content with DialogBinder2 and keeps
 * the shown dialog in the dialog field, while createInvoiceSelectDialog opens a selector without
 * keeping any reference to it. Both dialogs take their mask colour from the given Context, so a
 * live Context is needed when they are shown.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.data.ShippingMethodItem
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogBinder2
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.ui.payment.ShippingStore
import tw.com.rensatix.petpark.ui.payment.DonateConfigSelectListener
import tw.com.rensatix.petpark.data.DonateInvoiceConfig

class PaymentDialogViewModel : ShopBaseViewModel() {

    var dialog: CustomDialog? = null
    var sheet: ShippingStore? = null

    var cards: MutableList<Any?> = arrayListOf()

    val results: MutableLiveData<Any?> = MutableLiveData()
    /** The shipping method ticked on the shipping screen. */
    val selectedMethod = MutableLiveData<ShippingMethodItem?>()

    fun showPaymentDialog(
        ctx: Context,
        fragment: Fragment,
        ok: (Any?) -> Unit,
        error: (Any?) -> Unit
    ) {
        // The view model itself and ok go to DialogBinder2; each call replaces the reference held
        // in dialog with the newly shown one.
        dialog = CustomDialog.show(DialogBinder2(ctx, fragment, this, ok))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    /** The donation-unit wheel of the invoice screen; the chosen unit goes to onConfirm. */
    fun createInvoiceSelectDialog(
        ctx: Context,
        items: List<Any?>,
        selected: DonateInvoiceConfig?,
        onConfirm: DonateConfigSelectListener
    ) {
        // Only DonateInvoiceConfig entries of items reach the binder; nulls and other types are
        // dropped, so a list with none of them gives the binder an empty list.
        CustomDialog.show(CityStateSelectorBinder(items.filterIsInstance<DonateInvoiceConfig>(), selected, onConfirm))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

}
