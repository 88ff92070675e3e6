/*
 * Stock-check callback that closes the wait dialog, then either starts checkout with the captured
 * cart detail or shows an out-of-stock alert with an information icon.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.R

/**
 * 庫存檢查結果的回呼：成功時繼續處理購物車明細，否則顯示缺貨提示
 */
class CartStockCheckLambda(
    private val fragment: MyCartFragment,
    private val cartDetail: tw.com.rensatix.petpark.data.CartInfoDetail,
) : (Map<Int, Boolean>, Boolean) -> Unit {
    override fun invoke(map: Map<Int, Boolean>, isSuccess: Boolean) {
        fragment.dismissWaitDialog()
        if (isSuccess) {
            fragment.startCheckout(cartDetail)
        } else {
            fragment.showAlertDialog(R.drawable.ic_information_orange, fragment.resources.getString(R.string.cart_oos))
        }
    }
}
