/*
 * Handles a tap on a category in the find-product screen, and ignores a null category. When the
 * view model's shopping type is 1, it opens the product list for that category. Otherwise a
 * logged-out user is sent to the login activity. A logged-in user reaches the product list with a
 * store taken from AppState.nearStore or, failing that, from the view model's fast-buy store. With
 * neither store available, it opens the store-setting screen instead.
 */
package tw.com.rensatix.petpark.ui.find

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragmentArgs
import tw.com.rensatix.petpark.utils.AppState
import navcontrol.NavigationHelper

class CategoryClickLambda(
    val fragment: FindProductFragment,
    val menu: MenuItem?
): Function1<CategoryBean?, Unit> {
    override fun invoke(bean: CategoryBean?) {
        val endNavId = R.id.FindProductFragment

        if (bean != null) {
            val state = fragment.viewModel.shoppingType.value
            // Shopping type 1 goes straight to the product list without any login or store check.
            if (state == 1) {
                // Navigation happens only while this screen is still the current destination. A
                // second tap after the first has already navigated is ignored instead of firing
                // the action again.
                if (NavigationHelper.findNavController(fragment).currentDestination?.id == endNavId) {
                    NavigationHelper.findNavController(fragment).navigate(
                        ActionFindProductFragmentToProductListFragment(fragment.viewModel.shoppingType.value == 1, bean, null)
                    )
                }
            } else if (AppState.isLoggedIn) {
                if (AppState.nearStore == null) {
                    val profile = AppState.profile.value
                    // With no stored nearby store, the view model's fast-buy store decides the
                    // path. If there is none, the user goes to the store-setting screen with the
                    // tapped category. If there is one, it is used directly.
                    if (fragment.viewModel.getFastBuyStore() == null) {

                        val bundle = SettingStoreFragmentArgs(null, bean, true, false, null).toBundle()
                        if (NavigationHelper.findNavController(fragment).currentDestination?.id == endNavId) {
                            NavigationHelper.findNavController(fragment).navigate(R.id.action_global_settingStoreFragment, bundle)
                        }
                    }else{
                        val store = fragment.viewModel.getFastBuyStore()
                        // Saving it in AppState means the next tap finds a nearStore and takes the
                        // branch below without asking the view model again.
                        AppState.nearStore = store
                        val bundle = Bundle().apply {
                            putBoolean("fromOnlineShopping", false)

                            // The bundle is filled by hand, choosing Parcelable or Serializable by
                            // class as the generated directions do. A class that implements
                            // neither leaves its key out.
                            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                                putParcelable("category", bean)
                            } else if (java.io.Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                                putSerializable("category", bean as java.io.Serializable)
                            }

                            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                                putParcelable("store", store)
                            } else if (java.io.Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                                putSerializable("store", store as java.io.Serializable?)
                            }
                        }
                        NavigationHelper.findNavController(fragment).navigate(R.id.action_global_productListFragment, bundle)
                    }
                } else {
                    if (NavigationHelper.findNavController(fragment).currentDestination?.id == endNavId) {
                        val store = AppState.nearStore
                        val bundle = Bundle().apply {
                            putBoolean("fromOnlineShopping", false)

                            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                                putParcelable("category", bean)
                            } else if (java.io.Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                                putSerializable("category", bean as java.io.Serializable)
                            }

                            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                                putParcelable("store", store)
                            } else if (java.io.Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                                putSerializable("store", store as java.io.Serializable?)
                            }
                        }
                        NavigationHelper.findNavController(fragment).navigate(R.id.action_global_productListFragment, bundle)
                    }
                }
            } else {
                // Users who are not logged in are sent to the login screen. requireContext throws
                // if the fragment is no longer attached.
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
            }
        }

    }

}
