/*
 * Handles taps on the two sort buttons of the online shopping home screen. mode 0 selects sort
 * rule 1, and any other mode selects rule 2. Each tap must pass ClickGuard.isValidClick before
 * anything happens. A valid tap bolds the chosen button, updates the view model's sort state and
 * calls loadProducts(1).
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.ClickGuard
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface

/**
 * 排序點擊監聽器
 *
 * @property mode 排序模式：0 為熱銷商品，其他為價格排序
 * @property shoppingFragment 購物首頁 Fragment
 */
class SortClickListener(
    val mode: Int,
    val shoppingFragment: ShoppingOnlineHomeFragment
) : View.OnClickListener {

    /**
     * 處理點擊事件
     *
     * @param v 被點擊的視圖
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // 熱銷商品排序
                val sortRule = 1
                if (ClickGuard.isValidClick(v)) {
                    // A tap on the rule that is already selected (rule 1) does nothing: no restyle
                    // and no reload.
                    if (shoppingFragment.viewModel.sortIndex.value == null || shoppingFragment.viewModel.sortIndex.value != sortRule) {
                        // 更新排序按鈕樣式
                        shoppingFragment.binding.bestSellerTv.setBoldTypeface()
                        shoppingFragment.binding.sortByPriceTv.setNormalTypeface()
                        // 更新排序狀態
                        shoppingFragment.viewModel.selectSort(1)
                        // cartCount is set to the rule value, which is 1 here, before the reload.
                        shoppingFragment.viewModel.cartCount.value = sortRule
                        // 重新載入商品列表
                        shoppingFragment.loadProducts(1)
                    }
                }
            }
            else -> {
                // 價格排序
                val sortRule = 2
                if (ClickGuard.isValidClick(v)) {
                    // Unlike rule 1, a repeat tap on rule 2 is not ignored. It flips sortOrder:
                    // "DESC" becomes "ASC", and any other value, including null, becomes "DESC".
                    if (shoppingFragment.viewModel.sortIndex.value == null || shoppingFragment.viewModel.sortIndex.value != sortRule) {
                        // 更新排序按鈕樣式
                        shoppingFragment.binding.bestSellerTv.setNormalTypeface()
                        shoppingFragment.binding.sortByPriceTv.setBoldTypeface()
                        // 更新排序狀態
                        shoppingFragment.viewModel.selectSort(sortRule)
                    } else {
                        // 切換升序/降序
                        shoppingFragment.viewModel.sortOrder.value = if (shoppingFragment.viewModel.sortOrder.value == "DESC") {
                            "ASC"
                        } else {
                            "DESC"
                        }
                    }
                    // This runs in both branches, so a first selection and an order flip each set
                    // cartCount to 1 and reload.
                    shoppingFragment.viewModel.cartCount.value = 1
                    // 重新載入商品列表
                    shoppingFragment.loadProducts(1)
                }
            }
        }
    }
}
