/*
 * Turns a string callback into opening a bottom-aligned, cancellable CustomDialog built from a
 * StockDialogLambda, passing the stock count, context, product, online flag and both callbacks
 * through; the incoming string itself is never read.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean

class CartDialogLambda(
    private val stockCount: Int,
    private val context: Context,
    private val ok: (Any?) -> Unit,
    private val error: (String) -> Unit,
    private val viewModel: ShopBaseViewModel,
    private val product: ProductBean,
    private val isOnline: Boolean
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        // The error callback is wrapped so whatever StockDialogLambda reports is cast to String
        // before reaching error, and a non-String value makes that cast throw.
        CustomDialog.show(
            StockDialogLambda(
                stockCount, context, ok, { error(it as String) }, viewModel, product, isOnline
            )
        )
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(context, R.color.black30))
    }
}
