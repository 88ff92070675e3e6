/*
 * Runs after each product from the collection is added to the cart. It counts successes in a
 * shared counter, shows a success alert every time, and refreshes the screen when the batch
 * finishes.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean

class MyCollectionAddToCartLambda(
    private val successCount: Ref.IntRef,
    private val count: Int,
    private val fragment: MyCollectionFragment,
    private val list: List<ProductBean>,
    private val productBean: ProductBean,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val cartItem = it as CartItem?
        successCount.element++
        if (successCount.element == count) {
            fragment.getCollectionViewModel().loadStoreConfig(
                false,
                false,
                ConfirmClickListener.INSTANCE,
                CollectionSearchHandler(fragment)
            )
        }
        val message: String =
            fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)

        BaseBindingFragment.showAlertDialog(
            R.drawable.ic_add_to_cart_success,
            message,
            fragment
        )
        // The wait dialog closes and favorites reload when this callback belongs to the list's
        // last product, judged by its position and not by the success count.
        if (list.indexOf(productBean) == list.size - 1) {
            fragment.dismissWaitDialog()
            fragment.loadFavorites()
        }
    }
}
