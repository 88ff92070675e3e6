/*
 * Holds the fast shopping screen's UI state as LiveData flags and handles the collection and
 * search taps. A collection tap checks AppState.isLoggedIn: a logged-in user is sent to the
 * collection fragment through the view's nav controller, otherwise LoginActivity is started from
 * the view's context. A search tap opens the product search destination with fromOnlineShopping
 * set to false.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState

/**
 * 快速選購頁 ViewModel：
 * - 管理勾選狀態。
 * - 導流至收藏功能，未登入時開啟登入頁。
 */
class FastShoppingViewModel : ShopBaseViewModel() {
    val collectionItems = MutableLiveData<Any>()

    // 取貨門市（nav args 帶入）
    val selectedStore = MutableLiveData<tw.com.rensatix.petpark.data.NearStore?>()

    // 更多分類面板、選單、門市資訊與休息中提示
    val showMoreCategory = MutableLiveData(false)
    val menuData = MutableLiveData(false)
    val OpenStoreInfoAction = MutableLiveData(false)
    val showStoreCloseInfo = MutableLiveData(false)

    // 勾選狀態
    val checked = MutableLiveData(false)

    // 切換勾選狀態
    fun toggleChecked() {
        // A null value counts as false, so toggling from null yields true.
        checked.value = !(checked.value ?: false)
    }

    // 點擊收藏入口後的行為：
    // - 未登入 → 跳 LoginActivity
    // - 已登入 → 前往「我的收藏」頁面
    fun onCollectionClick(view: View) {
        if (AppState.isLoggedIn) {
            // 已登入 → 前往我的收藏
            CommonHelpers.navigateWithId(R.id.action_fastShoppingFragment_to_myCollectionFragment, view.findNavController())
        } else {
            // 未登入 → 跳 LoginActivity
            view.context.startActivity(Intent(view.context, LoginActivity::class.java))
        }
    }

    // 搜尋 → 商品搜尋頁（寵速配模式，與線上購物的 shoppingSearch 相同，fromOnlineShopping = false）
    fun onSearchClick(view: View) {
        // Navigates straight to a destination id rather than an action, passing the flag in a
        // plain Bundle.
        view.findNavController().navigate(
            R.id.searchProductFragment,
            android.os.Bundle().apply { putBoolean("fromOnlineShopping", false) }
        )
    }
}
