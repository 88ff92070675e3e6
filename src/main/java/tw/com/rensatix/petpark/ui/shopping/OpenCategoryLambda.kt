/*
 * Opens the product list for a tapped category from the block data list screen. It passes along
 * the fragment's isOnline navigation argument and no store.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.CategoryBean

class OpenCategoryLambda(private val fragment: BlockDataListFragment) :
    Function1<CategoryBean?, Unit> {
    override fun invoke(bean: CategoryBean?) {
        bean?.let {
            // Only a non-null category navigates; a null bean does nothing.
            NavigationHelper.findNavController(fragment)
                .navigate(
                    ActionBlockDataListFragmentToProductListFragment(
                        fragment.navArgs.isOnline,
                        it,
                        null
                    )
                )
        }
    }
}
