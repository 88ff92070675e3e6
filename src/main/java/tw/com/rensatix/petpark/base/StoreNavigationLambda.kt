/*
 * Navigates onward from a store content list. With no fast-buy store, it opens the store settings
 * screen with the list. Otherwise it records that store as AppState.nearStore and opens fast
 * shopping with its display address, the store and the list. The destination is chosen once, and
 * navigate is called once with no NavOptions.
 */
package tw.com.rensatix.petpark.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import tw.com.rensatix.petpark.utils.AppState

class StoreNavigationLambda(
    private val vm: StoreViewModel,
    private val fragment: BaseBindingFragment<*>
) : (ContentDataList) -> Unit {
    override fun invoke(list: ContentDataList) {
        val bundle: Bundle
        val navController: NavController
        val id: Int
        if (vm.getFastBuyStore() == null) {
            bundle = bundleOf("contentData" to list)
            navController = NavigationHelper.findNavController(fragment)
            id = R.id.settingStoreFragment
        } else {
            // The !! below relies on getFastBuyStore returning the same non-null store that the
            // check above found.
            AppState.nearStore = vm.getFastBuyStore()
            val address = "address" to AppState.nearStore!!.displayAddressName
            val store = "store" to AppState.nearStore!!
            val content = "contentData" to list
            bundle = bundleOf(address, store, content)
            navController = NavigationHelper.findNavController(fragment)
            id = R.id.fastShoppingFragment
        }
        navController.navigate(
            id,
            bundle,
            null
        )
    }
}
