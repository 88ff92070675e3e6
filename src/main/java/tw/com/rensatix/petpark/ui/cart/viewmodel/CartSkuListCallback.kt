/*
 * Resolves the products behind a cart's SKU list, reusing the view model's productMap cache and
 * fetching only unknown SKUs. For known SKUs the item_id to SKU link goes into itemProductKeys at
 * once. If nothing is missing, cart items are linked to cached products and ok runs; otherwise the
 * missing SKUs are queried and ProductsLoadedCallback finishes the linking. A null or empty list
 * calls neither ok nor error.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemProdSku
import tw.com.rensatix.petpark.data.ProductsListBean

class CartSkuListCallback(
    private val cart: List<CartItem>,
    private val ok: (String) -> Unit,
    private val store: String,
    private val viewModel: CartViewModel,
    private val error: (String) -> Unit,
) : (List<CartItemProdSku>?) -> Unit {

    override fun invoke(data: List<CartItemProdSku>?) {
        data.let { it ->
            if (!it.isNullOrEmpty()) {
                // Builds a comma-separated SKU list: with B and C missing it holds "B,C,", trimmed
                // to "B,C" before the query.
                val neededSkuList = StringBuilder()
                it.forEach { cartItem ->
                    if (cartItem.sku?.isNotEmpty() == true) {
                        // Products already in productMap are not fetched again. Only their
                        // item_id to sku link is cached.
                        if (viewModel.productMap[cartItem.sku] == null) {
                            neededSkuList.append(cartItem.sku).append(",")
                        } else {
                            // A null item_id is stored under key 0.
                            viewModel.itemProductKeys.put(
                                cartItem.item_id ?: 0,
                                cartItem.sku ?: "",
                            )
                        }
                    }
                }
                if (neededSkuList.isEmpty()) {
                    cart.forEach { cartItem ->
                        if (viewModel.itemProductKeys[cartItem.item_id] != null) {
                            val sku = viewModel.itemProductKeys[cartItem.item_id] as String
                            // A cart item whose SKU has no cached product keeps its current prod.
                            viewModel.productMap[sku]?.let { cartItem.prod = it }
                        }
                    }
                    ok(store)
                } else {
                    // Cart type 1 queries the default store and any other type the fast-buy store
                    // view; the full SKU list is passed on so every item_id link gets stored.
                    viewModel.queryProductsBySkus(
                        if (viewModel.currentCartType.value == 1) "default" else "fastbuy_storeview",
                        neededSkuList.substring(0, neededSkuList.length - 1),
                        { result ->
                            ProductsLoadedCallback(
                                it,
                                cart,
                                ok,
                                store,
                                viewModel,
                            )(result as ProductsListBean?)
                        },
                        ProductLoadErrorForwarder(error),
                        false,
                    )
                }
            }
        }
    }
}
