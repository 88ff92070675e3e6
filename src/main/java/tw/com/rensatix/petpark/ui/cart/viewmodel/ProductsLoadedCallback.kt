/*
 * Finishes product lookup for a cart once the SKU query returns. Each product is cached in
 * productMap by SKU, and each item_id to SKU link from the original list is cached in
 * itemProductKeys. Every cart item with a known link then gets its product attached before ok
 * receives the store. Both caches live in the shared view model, so later loads can skip the SKUs
 * stored here.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemProdSku
import tw.com.rensatix.petpark.data.ProductsListBean

internal class ProductsLoadedCallback(
    private val data: List<CartItemProdSku>,
    private val cart: List<CartItem>,
    private val ok: (String) -> Unit,
    private val store: String,
    private val viewModel: CartViewModel,
) : (ProductsListBean?) -> Unit {

    override fun invoke(prods: ProductsListBean?) {
        prods.let {
            // A null result or an empty item list stops here, so ok is never called.
            if (!it?.items.isNullOrEmpty()) {
                it?.items?.forEach { prod ->
                    if (prod?.sku?.isNotEmpty() == true) {
                        viewModel.productMap[prod.sku!!] = prod
                    }
                }
                // Entries with a null item_id or empty SKU are skipped rather than stored.
                data.forEach { pro ->
                    if (pro.item_id != null && pro.sku?.isNotEmpty() == true) {
                        viewModel.itemProductKeys.put(pro.item_id!!, pro.sku!!)
                    }
                }
                cart.forEach { cartItem ->
                    if (cartItem.item_id != null && viewModel.itemProductKeys[cartItem.item_id] != null) {
                        val sku = viewModel.itemProductKeys[cartItem.item_id] as String
                        viewModel.productMap[sku]?.let { bean ->
                            cartItem.prod = bean
                        }
                    }
                }
                ok(store)
            }
        }
    }
}
