/*
 * Handles a loaded product page. It records the page number, then fetches the listed products by
 * id, and the follow-up it uses depends on whether this is the first page.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsLoadedCallback(
    private val fragment: ShoppingOnlineHomeFragment,
    private val page: Int,
    private val storeCode: String,
    private val content: ContentSubItem
) : Function1<ProductsListBean?, Unit> {
    override fun invoke(bean: ProductsListBean?) {
        // A null response or null items are treated as an empty list.
        val list = bean?.items ?: arrayListOf()
        fragment.viewModel.currentPage.value = page
        // An empty page 1 clears the bottom list, and any other page 1 uses the merge follow-up.
        // Later pages use ProductsLoadedLambda with a different error action, and an empty later
        // page is still sent to the fetch.
        if (page == 1) {
            if (list.isEmpty()) {
                fragment.bottomAdapter.setList(ArrayList())
            } else {
                fragment.viewModel.loadProductsByIds(
                    storeCode,
                    list,
                    ProductListMergeLambda(fragment, bean, content),
                    ShoppingMessageAction(fragment)
                )
            }
        } else {
            fragment.viewModel.loadProductsByIds(
                storeCode,
                list,
                ProductsLoadedLambda(fragment, bean, content),
                ShoppingErrorMessageAction(fragment)
            )
        }
    }
}
