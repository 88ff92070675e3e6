/*
 * Handles a ContentDataList result by recording a home event flagged online or offline, then
 * navigating. Online, it goes to the fragment id given at construction. Offline, it goes to the
 * store setup page, or to the fast-shopping page for the chosen fast-buy store. The list, which
 * may be null, is forwarded on every route.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragmentArgs
import tw.com.rensatix.petpark.utils.AppState

/**
 * 依照是否在線狀態解析 ContentDataList 回呼事件，
 * 並將使用者帶往對應的頁面或快速購分支。
 */
class FastShoppingNavigator(
    private val isOnline: Boolean,
    private val activity: MainActivity,
    private val fragmentId: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val contentData = data as ContentDataList?
        if (isOnline) {
            // 線上分支：直接導向指定的頁面。
            BaseViewModel.trackHomeEvent(true)
            // Because the target id comes from the constructor, one class can serve any online
            // destination.
            activity.navController.navigate(
                fragmentId,
                Bundle().apply { putParcelable("contentData", contentData) }
            )
        } else {
            BaseViewModel.trackHomeEvent(false)
            if (BaseViewModel.getFastBuyStore() == null) {
                // 尚未設定分店時，先帶著 contentData 引導使用者到設定頁挑選。
                val args = SettingStoreFragmentArgs(contentData, null, false, false, null)
                // The content list goes in the first argument slot with no category, the reverse
                // of the category route, which passes only a category.
                activity.navController.navigate(R.id.action_global_settingStoreFragment, args.toBundle())
            } else {
                // 快速購已有選定分店時，直接帶入該分店資訊再導向快速購頁。
                AppState.nearStore = BaseViewModel.getFastBuyStore()
                // This is non-null because getFastBuyStore() was non-null at the check above.
                val selectedStore = AppState.nearStore!!
                // The store in this bundle is the same object just written to AppState.nearStore,
                // so the page and the shared field agree.
                activity.navController.navigate(
                    R.id.fastShoppingFragment,
                    Bundle().apply {
                        // The address shown is the store's display address, as StoreNavigationLambda passes it.
                        putString("address", selectedStore.displayAddressName)
                        putParcelable("store", selectedStore)
                        putParcelable("contentData", contentData)
                    }
                )
            }
        }
    }
}
