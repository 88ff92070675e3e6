/*
 * Converts cart SKU items into CartItemForEmarsys entries and hands the finished list to ok.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.CartItemForEmarsys
import tw.com.rensatix.petpark.data.CartItemProdSku

class CartItemEmarsysMapper(private val ok: (List<CartItemForEmarsys>) -> Unit) :
    Function1<List<CartItemProdSku>?, Unit> {
    override fun invoke(skuItems: List<CartItemProdSku>?) {
        val result = ArrayList<CartItemForEmarsys>()
        // A null input yields an empty list; a missing price becomes 0 and a missing qty becomes
        // 1, so price 250 with qty null gives (sku, 250.0, 1.0).
        skuItems?.forEach { item ->
            result.add(CartItemForEmarsys(item.sku.toString(), (item.price ?: 0).toDouble(), (item.qty ?: 1).toDouble()))
        }
        ok.invoke(result)
    }
}
