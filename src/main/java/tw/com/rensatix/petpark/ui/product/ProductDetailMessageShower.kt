/*
 * Shows each message it receives as the content of the product detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

/**
 * 商品详情消息显示处理函数
 */
class ProductDetailMessageShower(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
