/*
 * Passes each error text it receives directly to the product detail fragment's showErrorDialog as
 * the dialog content.
 */
package tw.com.rensatix.petpark.ui.product

/**
 * 商品詳情頁錯誤處理 Lambda，將錯誤訊息轉發到 showErrorDialog。
 */
class ProductDetailKeywordForwarder(
    private val fragment: ProductDetailFragment
) : Function1<String, Unit> {

    override fun invoke(keyword: String) {
        fragment.showErrorDialog(content = keyword)
    }
}
