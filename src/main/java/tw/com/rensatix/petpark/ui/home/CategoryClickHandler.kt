/*
 * Opens the product list for a tapped category, when one is given, as a function value taking a
 * nullable category.
 */
package tw.com.rensatix.petpark.ui.home

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean

class CategoryClickHandler(
    private val fragment: HomeFragment,
) : (CategoryBean?) -> Unit {
    override fun invoke(category: CategoryBean?) {
        if (category != null) {
            try {
                val navController = NavigationHelper.findNavController(fragment)
                // Navigation happens only while home is the current destination, so a late repeat
                // call is ignored, and any exception is swallowed.
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    NavigationHelper.findNavController(fragment).navigate(ActionHomeFragmentToProductListFragment(category, null))
                }
            } catch (e: Exception) {
            }
        }
    }
}
