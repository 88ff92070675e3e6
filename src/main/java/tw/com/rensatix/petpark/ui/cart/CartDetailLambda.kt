/*
 * Callback for a fetched cart detail that lowers the pending-request count, then binds the detail
 * with an access code picked from the current cart type.
 */
package tw.com.rensatix.petpark.ui.cart

/**
 * 購物車明細取得後的回呼：依購物車類型選用代碼，交由 [MyCartFragment.bindCartDetail] 處理
 */
class CartDetailLambda(
    private val fragment: MyCartFragment,
    private val triggerFirebaseEvent: Boolean,
) : (tw.com.rensatix.petpark.data.CartInfoDetail?) -> Unit {
    override fun invoke(detail: tw.com.rensatix.petpark.data.CartInfoDetail?) {
        fragment.decrementRequestCount()
        // Cart type 1 maps to "default"; 2, null or any other value maps to "fastbuy_storeview".
        val accessCode = if (fragment.cartViewModel.currentCartType.value == 1) "default" else "fastbuy_storeview"
        fragment.bindCartDetail(detail, accessCode, triggerFirebaseEvent)
    }
}
