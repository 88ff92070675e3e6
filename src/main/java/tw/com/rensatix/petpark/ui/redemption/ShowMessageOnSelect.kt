package tw.com.rensatix.petpark.ui.redemption

/**
 * 顯示錯誤訊息的 Lambda 表達式。
 */
class ShowMessageOnSelect(
    private val fragment: PointRedemptionProductDetailFragment
) : (String) -> Unit {
    /**
     * 顯示錯誤訊息對話框。
     *
     * @param message 錯誤訊息內容。
     */
    override fun invoke(message: String) {
        // Shows the message in the fragment's error dialog; the first argument is always null.
        fragment.showErrorDialog(null, message)
    }
}
