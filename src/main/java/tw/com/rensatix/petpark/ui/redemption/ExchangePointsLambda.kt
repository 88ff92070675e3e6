package tw.com.rensatix.petpark.ui.redemption

import app.graphql2.PointAccountFind

/**
 * 當會員點數載回後，檢查點數並顯示兌換確認 Dialog 的 Lambda 表達式。
 *
 * @property fragment 持有此 Lambda 的 Fragment。
 */
class ExchangePointsLambda(
    private val fragment: PointRedemptionProductDetailFragment
) : (PointAccountFind?) -> Unit {
    /**
     * 檢查點數是否足夠，若足夠則顯示兌換確認 Dialog。
     *
     * @param p 點數帳戶資料。
     */
    override fun invoke(p: PointAccountFind?) {
        try {
            // A null account or body counts as a balance of 0. The dialog then opens only when the
            // price is 0 or less.
            val point = p?.body?.balance ?: 0

            // A balance equal to the price is enough; for example, 500 >= 500 opens the dialog.
            if (point >= fragment.getArgs().redeem.point!!) {
                PointRedemptionProductDetailFragment.showCustomDialog(fragment, fragment.getArgs().redeem.barCode ?: "")
            }
        } catch (e: Exception) {

        }
    }
}
