/*
 * Sends a chosen category to one of three routes: the online product list, the fast-buy store
 * setup page, or the product list for the fast-buy store already chosen. The category travels in
 * the arguments on every route.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragmentArgs
import tw.com.rensatix.petpark.utils.AppState

/**
 * 依是否在線，將選取的分類導向商品列表；
 * 快速購尚未選定分店時，先導向設定分店頁。
 */
class CategoryNavigationHandler(
    private val isOnline: Boolean,
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(category: Any?) {
        val categoryBean = category as CategoryBean?
        if (isOnline) {
            // 線上商店：不指定分店，直接導向商品列表。
            val args = Bundle().apply {
                putBoolean("fromOnlineShopping", isOnline)
                putParcelable("category", categoryBean)
                // The store key is still written, with null, so the product list always finds the
                // key.
                putParcelable("store", null)
            }
            activity.navController.navigate(R.id.productListFragment, args)
        } else if (BaseViewModel.getFastBuyStore() == null) {
            // 快速購尚未選定分店：帶著分類前往設定分店頁。
            val args = SettingStoreFragmentArgs(null, categoryBean, true, false, null)
            // The category goes in the second argument slot. No content list or store is passed,
            // because no store has been chosen yet.
            activity.navController.navigate(R.id.action_global_settingStoreFragment, args.toBundle())
        } else {
            // 快速購已選定分店：記下分店並帶入商品列表。
            val store = BaseViewModel.getFastBuyStore()
            // The shared AppState.nearStore is set before navigating, so code that reads it
            // matches the store put into the bundle.
            AppState.nearStore = store
            val args = Bundle().apply {
                putBoolean("fromOnlineShopping", false)
                putParcelable("category", categoryBean)
                putParcelable("store", store)
            }
            // This branch goes through the global action, while the online branch navigates
            // straight to productListFragment.
            activity.navController.navigate(R.id.action_global_productListFragment, args)
        }
    }
}
