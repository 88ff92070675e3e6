package tw.com.rensatix.petpark.ui.home

import nav.navController
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean

internal class CategoryClickHandler(
    private val fragment: HomeFragment,
) : (CategoryBean?) -> Unit {
    /**
     * A null category does nothing. Navigation runs only while home is the current destination,
     * and any exception it throws is dropped.
     */
    override fun invoke(category: CategoryBean?) {
        if (category != null) {
            try {
                val navController = fragment.navController
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    fragment.navController.navigate(ActionHomeToProductList(category, null))
                }
            } catch (e: Exception) {
            }
        }
    }
}
