/*
 * Handles the end of a batch add-to-cart from MyCollectionFragment. It shows the success alert,
 * closes the wait dialog, reloads favorites and refreshes the cart. It then reports each product
 * to trackAddToCart, one at a time, on the fragment's lifecycle scope.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean

/**
 * [MyCollectionFragment]：批次加入購物車完成後的處理。
 * 顯示提示、關閉等待框、重新載入收藏清單，並以 500ms 間隔逐筆呼叫 trackAddToCart。
 */
class AddToCartResultLambda(
    private val fragment: MyCollectionFragment,
    private val list: List<ProductBean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // 顯示加入購物車成功提示
        BaseBindingFragment.showAlertDialog(R.drawable.ic_add_to_cart_success, fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart), fragment)
        fragment.dismissWaitDialog()

        fragment.loadFavorites()
        fragment.getCollectionViewModel().refreshCart("", ConfirmClickListener.INSTANCE)

        // The loop runs in lifecycleScope, so it is cancelled at the next delay if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            list.forEach {
                val item = CartItem(
                    prod = it,
                    price = it.price
                )
                fragment.getCollectionViewModel().trackAddToCart( fragment.requireContext(),1, item, byEvent = true)
                // The 500 ms pause spaces out the tracking calls. With three products, the last
                // call starts about one second after the first.
                delay(500)
            }
        }
    }
}
