/*
 * Shows each message it receives as the content of the search fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

/**
 * 搜索商品消息显示处理函数
 */
class SearchProductMessageShower(private val fragment: SearchProductFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
