/*
 * Opens the product detail screen for a non-null product, but only while the navigation controller
 * is still on the home destination, so calls arriving after the user has left home do nothing.
 */
package tw.com.rensatix.petpark.ui.home

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class NavigateToProductLambda(
    private val fragment: HomeFragment
) : (ProductBean?) -> Unit {
    override fun invoke(bean: ProductBean?) {
        bean ?: return
        NavigationHelper.findNavController(fragment).apply {
            currentDestination?.id?.takeIf { it == R.id.homeFragment }?.let {
                navigate(ActionHomeFragmentToProductDetailFragment(bean))
            }
        }
    }
}
