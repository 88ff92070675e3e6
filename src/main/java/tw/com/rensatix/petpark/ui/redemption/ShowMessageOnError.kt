package tw.com.rensatix.petpark.ui.redemption

/**
 * 顯示載入可用點數時的錯誤訊息的 Lambda 表達式。
 */
class ShowMessageOnError(
    private val fragment: PointRedemptionProductDetailFragment
) : (String) -> Unit {
    /**
     * 顯示錯誤訊息對話框。
     *
     * @param message 錯誤訊息內容。
     */
    override fun invoke(message: String) {
        // Reports a failed points fetch started from the redeem click; the first argument is
        // always null.
        fragment.showErrorDialog(null, message)
    }
}
