package tw.com.rensatix.petpark.ui.redemption

import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 當商品清單載回後，更新商品項目與分頁資訊的 Lambda 表達式。
 *
 * @property fragment 持有此 Lambda 的 Fragment。
 */
class LoadProductItemsLambda(
    private val fragment: PointRedemptionProductDetailFragment
) : (ProductsListBean?) -> Unit {
    /**
     * 設置第一個商品並更新頁碼顯示。
     *
     * @param bean 商品清單資料。
     */
    override fun invoke(bean: ProductsListBean?) {
        // A null bean or an empty item list leaves the current product and page label unchanged.
        bean ?: return
        val items = bean.items
        if (items.isNullOrEmpty()) return

        // 預設顯示第一個商品
        fragment.product = bean.items[0]

        // 更新頁碼顯示 (例如 1 / 3)
        fragment.binding.pageTv.text = "1 / ${fragment.product!!.productPics.size}"
    }
}
