package tw.com.rensatix.petpark.ui.cart

import app.bridge2.ReaderHelper
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.utils.AppState

class CheckoutNavigationHandler(
    private val fragment: MyCartFragment
) : (ContentDataList) -> Unit {
    override fun invoke(recommendData: ContentDataList) {
        fragment.dismissWaitDialog()
        // With no near store, navigation goes to the ReaderHelper destination instead of the bag
        // screen.
        if (AppState.nearStore == null) {
            NavigationHelper.navController(fragment)
                .navigate(ReaderHelper.create(recommendData, false, 510))
        } else {
            ShopBaseViewModel.trackHomeEvent(cartEmpty = false)
            // The !! relies on the null check above.
            NavigationHelper.navController(fragment).navigate(
                MyCartFragmentDirections.actionMyCartFragmentToMyBagFragment(
                    AppState.nearStore!!, recommendData
                )
            )
        }
    }
}
