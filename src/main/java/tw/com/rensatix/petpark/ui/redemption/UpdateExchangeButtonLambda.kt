/*
 * Shows the member's point balance and sets the exchange button's enabled state and label from the
 * product's remaining redeem count and point price.
 */
package tw.com.rensatix.petpark.ui.redemption

import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * 當會員點數載回後，更新兌換按鈕狀態的 Lambda 表達式。
 *
 * @property fragment 持有此 Lambda 的 Fragment。
 */
class UpdateExchangeButtonLambda(
    private val fragment: PointRedemptionProductDetailFragment
) : (PointAccountFind?) -> Unit {
    /**
     * 根據剩餘兌換數量和點數餘額更新 UI 狀態。
     *
     * - 如果剩餘兌換數量為 0，顯示 "兌換完成"。
     * - 如果點數不足，顯示 "點數不足" 且禁用按鈕。
     * - 點數足夠，啟用按鈕供使用者兌換。
     *
     * @param p 點數帳戶資料。
     */
    override fun invoke(p: PointAccountFind?) {

        // Any exception thrown while updating is caught and ignored, which leaves the button as it
        // was.
        try {
            // A null account or balance counts as 0.
            val point = p?.body?.balance ?: 0
            
            fragment.binding.apply {
                // The balance is shown before any check, so it appears even when the item is sold
                // out.
                pointTv.refreshCenterText(FormatUtils.formatInteger(point))
                // 檢查剩餘兌換數量
                if ((fragment.getArgs().redeem.remainRedeemAmount ?: 0) > 0) {
                    // 檢查點數是否足夠
                    if (point >= (fragment.getArgs().redeem.point ?: 0)) {
                        // 點數足夠，啟用按鈕
                        exchangeBtn.isEnabled = true

                    } else {
                        // 點數不足，禁用按鈕
                        exchangeBtn.isEnabled = false
                        // For example, with 2 remaining, a price of 500 and a balance of 300, the
                        // button is disabled with this label. The enabled path keeps its existing
                        // text.
                        exchangeBtn.text = fragment.resources.getString(R.string.point_not_enough)

                    }

                } else {
                    // 剩餘兌換數量為 0，顯示兌換完成
                    exchangeBtn.isEnabled = false
                    // A null remaining count is treated as 0, so it also lands here.
                    exchangeBtn.text = fragment.resources.getString(R.string.point_redeem_finished)

                }
            }

        } catch (e: Exception) {

        }
    }
}
