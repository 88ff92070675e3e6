/*
 * Receives recommendation data, closes the wait dialog and navigates away from the cart: to store
 * setup when no nearby store is known, otherwise to fast shopping with that store and the data.
 */
package tw.com.rensatix.petpark.ui.cart

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.utils.AppState

class CheckoutNavigationHandler(
    private val fragment: MyCartFragment
) : (ContentDataList) -> Unit {
    override fun invoke(recommendData: ContentDataList) {
        fragment.dismissWaitDialog()
        // The null check picks the route; the setting-store action gets the data plus fixed false
        // and null arguments.
        if (AppState.nearStore == null) {
            NavigationHelper.findNavController(fragment)
                .navigate(
                    ActionMyCartFragmentToSettingStoreFragment(
                        recommendData, false, null, false, null, false, false, null, false
                    )
                )
        } else {
            // Only the store-known path records the home event before navigating.
            ShopBaseViewModel.trackHomeEvent(false)
            NavigationHelper.findNavController(fragment).navigate(
                FastShoppingNavAction(
                    AppState.nearStore!!, recommendData
                )
            )
        }
    }
}
