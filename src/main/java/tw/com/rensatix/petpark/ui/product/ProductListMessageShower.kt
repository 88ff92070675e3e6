/*
 * Shows each message it receives as the content of the product list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

/**
 * 商品列表消息显示处理函数
 */
class ProductListMessageShower(private val fragment: ProductListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
