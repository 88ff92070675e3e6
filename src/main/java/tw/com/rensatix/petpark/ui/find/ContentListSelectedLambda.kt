/*
 * Handles the selection of a content item on the find-product screen. Without a fast-buy store, it
 * opens store settings with the item. With one, it saves that store as AppState.nearStore and
 * opens fast shopping with the store, its display address name and the item.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.utils.AppState
import navcontrol.NavigationHelper

class ContentListSelectedLambda(
    val fragment: FindProductFragment,
): Function1<ContentDataList?, Unit> {
    override fun invoke(item: ContentDataList?) {

        if(fragment.viewModel.getFastBuyStore()==null){
            if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.FindProductFragment) {
                NavigationHelper.findNavController(fragment).navigate(
                    ActionFindProductFragmentToSettingStoreFragment(item, false, null, false, null, false, false, null, false)
                )
            }
        }else{
            val isLoggedIn = AppState.isLoggedIn
            // Storing the store first lets the navigation below read the store and its address
            // from AppState.
            AppState.nearStore = fragment.viewModel.getFastBuyStore()
            if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.FindProductFragment) {
                NavigationHelper.findNavController(fragment).navigate(ActionFindProductFragmentToFastShoppingFragment(AppState.nearStore!!.displayAddressName, AppState.nearStore!!, item))
            }
        }
    }
}
