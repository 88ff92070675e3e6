package tw.com.rensatix.petpark.ui.shopping

/**
 * 處理字串錯誤消息的類別，繼承自 Function1，接受一個字串參數
 */
class FirstStringActionHandler(
    private val fragment: ShoppingOnlineHomeFragment
) : Function1<String, Unit> {
    /**
     * 實現 Function1 的 invoke 方法，用於處理錯誤消息
     * @param msg 錯誤消息字串
     */
    override fun invoke(msg: String) {
        // 顯示錯誤對話框，包含問題描述
        fragment.showErrorDialog(
            content = msg // 問題描述
        )
    }
}
