/*
 * Callback run once the point ratio arrives: it closes the wait dialog, then applies reward points
 * using the store code and cart detail captured at construction.
 */
package tw.com.rensatix.petpark.ui.cart

/**
 * 取得點數比例後的回呼：關閉等待視窗，再以門市代碼與購物車明細呼叫 [MyCartFragment.applyRewardPoints]
 */
class CartPointRatioLambda(
    private val fragment: MyCartFragment,
    private val storeCode: String,
    private val cartDetail: tw.com.rensatix.petpark.data.CartInfoDetail,
) : (tw.com.rensatix.petpark.data.PointRatio) -> Unit {
    override fun invoke(pointRatio: tw.com.rensatix.petpark.data.PointRatio) {
        fragment.dismissWaitDialog()
        fragment.applyRewardPoints(storeCode, cartDetail)
    }
}
