/*
 * On receiving recommendation data, closes the wait dialog and navigates from the cart to the
 * online shopping screen, passing that data along.
 */
package tw.com.rensatix.petpark.ui.cart

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ContentDataList

class RecommendListHandler(
    private val fragment: MyCartFragment
) : (ContentDataList) -> Unit {
    override fun invoke(recommendData: ContentDataList) {
        fragment.dismissWaitDialog()
        NavigationHelper.findNavController(fragment)
            .navigate(ActionMyCartFragmentToShoppingOnlineFragment(recommendData))
    }
}
