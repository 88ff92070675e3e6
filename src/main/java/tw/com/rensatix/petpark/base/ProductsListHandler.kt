/*
 * Copies a response's items into a new ArrayList for onOk. A null response or a null or empty
 * items list calls nothing, so onOk never receives an empty list.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

internal class ProductsListHandler(
    private val onOk: (List<ProductBean>) -> Unit
) : (ProductsListBean?) -> Unit {

    override fun invoke(p1: ProductsListBean?) {
        if (p1 != null) {
            val objList = p1.items
            if (objList.isNullOrEmpty().not()) {
                val arr = ArrayList<ProductBean>()
                objList?.let { arr.addAll(it) }
                onOk(arr)
            }
        }
    }
}
