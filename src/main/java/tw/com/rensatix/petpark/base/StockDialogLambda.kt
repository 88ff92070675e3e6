package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.DialogAddToCartWithSelectedCountBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * Add-to-cart quantity picker. count is the stock ceiling for the chosen quantity, which always
 * starts at 1. isShop picks the online store view, otherwise fast-buy.
 */
class StockDialogLambda(
        private val count: Int,
        private val context: Context,
        private val onAdd: ((Any?) -> Unit)?,
        private val onDismiss: (Any?) -> Unit,
        private val host: ShopBaseViewModel,
        private val product: ProductBean,
        private val isShop: Boolean,
    ) : OnBindView<CustomDialog>(R.layout.dialog_add_to_cart_with_selected_count) {

    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            // The dialog inflates the plain layout, so the binding is made here (bind gives null
            // only for a layout that is not a data-binding one; then nothing is wired).
            val binding: DialogAddToCartWithSelectedCountBinding? =
                DataBindingUtil.bind(v)
            binding?.let { cartDialogBinding ->
                cartDialogBinding.prod = product
                cartDialogBinding.closeIv.setOnClickListener { dialog.dismiss() }

                // Captured by the click listeners below, so it lasts as long as the dialog and is
                // the quantity confirm sends. It stays within 1..count when count is at least 1.
                var counter = 1
                cartDialogBinding.inventoryCountTv.text = String.format(
                    context.getString(R.string.product_inventory_count),
                    FormatUtils.formatInteger(
                        count
                    )
                )
                cartDialogBinding.countOfNumberTv.text = counter.toString()

                cartDialogBinding.plusOneIv.setOnClickListener {
                    // The quantity never passes count; with count 3, taps give 2, then 3, then
                    // stop.
                    if (counter < count) {
                        counter++
                        cartDialogBinding.countOfNumberTv.text = FormatUtils.formatInteger(counter)
                    }
                }
                // With a single unit the quantity cannot change, so both steppers are disabled and
                // shown greyed.
                if (count == 1) {
                    cartDialogBinding.plusOneIv.isEnabled = false
                    cartDialogBinding.minusOneIv.isEnabled = false
                    cartDialogBinding.plusOneIv.setImageResource(R.drawable.ic_plus_one_disable)
                    cartDialogBinding.minusOneIv.setImageResource(R.drawable.ic_minus_one_disable)
                }


                cartDialogBinding.minusOneIv.setOnClickListener {
                    // The quantity never drops below 1.
                    if (counter > 1) {
                        counter--
                        cartDialogBinding.countOfNumberTv.text = FormatUtils.formatInteger(counter)
                    }
                }

                // Confirm to add to cart action
                cartDialogBinding.confirmTv.setOnClickListener {
                    //需確認是登入狀態
                    if (host.checkLoginForBackToast(context, Runnable {
                            when (!product.isQtyOverStock(counter)) {
                                true -> {
                                    // Without onAdd, the view model adds to the cart and the
                                    // dialog closes only in its callback. With onAdd, the caller
                                    // handles the add, onDismiss receives the same quantity, and
                                    // the dialog closes at once.
                                    // The view model adds the chosen quantity (store view by
                                    // isShop); onAdd receives the added cart item and the dialog
                                    // closes; a failure goes to onDismiss (the caller's error).
                                    host.addToCart(
                                            context, isShop, product.sku ?: "", counter,
                                            product,
                                        {
                                            try { dialog.dismiss(); } catch (e: Exception) { e.printStackTrace() }
                                            onAdd?.invoke(it)
                                        }, onDismiss)
                                }
                                // This path requires context to be a MainActivity.
                                false -> {
                                    MainActivity.showDialog(context as MainActivity,
                                        context.getString(R.string.dialog_title_product_stock_add_to_cart),
                                        context.getString(R.string.dialog_title_product_stock_add_to_cart)
                                    )
                                }
                            }

                        })){
                        return@setOnClickListener
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
