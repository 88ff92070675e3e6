package tw.com.rensatix.petpark.ui.shopping.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import navview.findNavController
import router.navigateWithId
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

    // 勾選狀態
    val checked = MutableLiveData(false)

    // 切換勾選狀態
    fun toggleChecked() {
        // A null value counts as unchecked, so the first toggle from null yields true.
        checked.value = !(checked.value ?: false)
    }

    // 點擊收藏入口後的行為：
    // - 未登入 → 跳 LoginActivity
    // - 已登入 → 前往「我的收藏」頁面
    fun onCollectionClick(view: View) {
        // The login state is read on every click, so a login finished in LoginActivity takes
        // effect on the next tap.
        if (AppState.isLoggedIn) {
            // 已登入 → 前往我的收藏
            navigateWithId(R.id.action_fastShoppingFragment_to_myCollectionFragment, view.findNavController())
        } else {
            // 未登入 → 跳 LoginActivity
            view.context.startActivity(Intent(view.context, LoginActivity::class.java))
        }
    }
}
