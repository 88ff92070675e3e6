/*
 * Opens a new product list for the chosen category and ignores null selections.
 */
package tw.com.rensatix.petpark.ui.product

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean

class CategorySelectionHandler(private val fragment: ProductListFragment) : Function1<CategoryBean?, Unit> {

    override fun invoke(bean: CategoryBean?) {
        bean ?: return
        val currentDest = NavigationHelper.findNavController(fragment).currentDestination
        // Skipping when another destination is current keeps the list-to-list action from being
        // run from the wrong screen.
        if (currentDest?.id != R.id.productListFragment) return
        NavigationHelper.findNavController(fragment).navigate(
            ProductListFragmentDirections.actionProductListFragmentToProductListFragment(bean)
        )
    }
}
