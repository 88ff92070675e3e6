/*
 * Handles a product list loaded for one content sub-item: it stores the items in the view model's
 * map under the sub-item's title and then shows them in the bottom adapter. A null list or one
 * with no items changes nothing.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsLoadedLambda2(
    fragment: ShoppingOnlineHomeFragment,
    contentSubItem: ContentSubItem
) : (ProductsListBean?) -> Unit {
    private val fragment = fragment
    private val content = contentSubItem
    override fun invoke(productsListBean: ProductsListBean?) {
        productsListBean?.let {
            if (!it.items.isNullOrEmpty()) {
                // Keyed by title, so a later load for the same title replaces the earlier entry.
                fragment.viewModel.itemMap.put(
                    content.title,
                    productsListBean.items
                )
                // Outside default store mode the items first go through loadProductsForList, which
                // receives SetProductsListLambda to show them, while default store mode shows them
                // at once.
                if (!fragment.isDefaultStore) {
                    fragment.loadProductsForList(
                        productsListBean.items,
                        SetProductsListLambda(fragment, it)
                    )
                } else {
                    fragment.bottomAdapter.setList(productsListBean.items)
                }
            }
        }
    }}
