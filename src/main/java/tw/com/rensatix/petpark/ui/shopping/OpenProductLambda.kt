/*
 * Opens the product detail screen for a tapped product from the block data list screen. The
 * fragment's isOnline argument is forwarded as the second value.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ProductBean

class OpenProductLambda(private val fragment: BlockDataListFragment) :
    Function1<ProductBean?, Unit> {
    override fun invoke(bean: ProductBean?) {
        // A null product is ignored without navigating.
        bean?.let {
            NavigationHelper.findNavController(fragment).navigate(
                ActionBlockDataListFragmentToProductDetailFragment(
                    bean, fragment.navArgs.isOnline
                )
            )
        }
    }
}
