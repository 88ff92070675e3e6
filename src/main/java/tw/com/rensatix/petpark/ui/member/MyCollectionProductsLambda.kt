/*
 * Ignores the message it receives and passes the product list captured at construction to the
 * collection fragment's addProductsToCart.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProductBean

/**
 * 收藏页面 回调，忽略参数并以商品列表调用 addProductsToCart
 */
class MyCollectionProductsLambda(private val fragment: MyCollectionFragment,
                                 private val mutableProductBeanList: List<ProductBean>)
    : (String) -> Unit{
    override fun invoke(message: String) {
        fragment.addProductsToCart(mutableProductBeanList)
    }
}
