/*
 * Delayed callback that, when invoked, puts the items of a captured product list into the home
 * fragment's bottom adapter.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ProductsListBean

class SetProductsListLambda(
    fragment: ShoppingOnlineHomeFragment,
    productsListBean: ProductsListBean
) : () -> Unit {
    private val fragment = fragment
    private val data = productsListBean
    override fun invoke() {
        fragment.bottomAdapter.setList(data.items)
    }}
