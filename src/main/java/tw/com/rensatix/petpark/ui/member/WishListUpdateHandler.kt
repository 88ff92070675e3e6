/*
 * Refreshes the wish-list screen after new list data arrives. It marks each product with the
 * current manager-mode flag, resets select-all to off, and hands the list to the adapter. It then
 * updates the count label and installs an empty-state view. It ends by closing the wait dialog, so
 * it also finishes the loading state.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import app.util3.CommonUtils

/**
 * 願望清單資料更新處理器
 * 
 * 職責：處理願望清單資料更新後的 UI 更新邏輯
 * - 設定商品的選擇狀態
 * - 更新全選狀態
 * - 更新願望清單數量顯示
 * - 設置空資料視圖（如果列表為空）
 */
class WishListUpdateHandler(
    private val fragment: MyCollectionFragment
) : (List<ProductBean>) -> Unit {

    override fun invoke(list: List<ProductBean>) {
        // 更新商品選擇狀態
        list.forEach { product ->
            product.isInSelection = fragment.getCollectionViewModel().isManagerMode.value == true
        }

        // 重置全選狀態
        fragment.getCollectionViewModel().pending.value = false
        // pending was just set to false, so this always shows the unchecked icon.
        fragment.binding.checkBoxCb.setImageResource(
            if (fragment.getCollectionViewModel().pending.value!!) {
                R.drawable.ic_collection_checked
            } else {
                R.drawable.ic_collection_uncheck
            }
        )

        // 更新列表資料
        fragment.productAdapter.value.setList(list)

        // 更新願望清單數量顯示
        if (list.isEmpty()) {
            fragment.binding.countOfWishTv.text = ""
            CommonUtils.hideView(fragment.binding.countOfWishTv)
            try {
                // On an empty list the first decoration is removed; if there is none, the index
                // exception is swallowed.
                fragment.binding.dataRecycler.removeItemDecorationAt(0)
            } catch (e: Exception) {
                // 忽略移除裝飾項時的異常
            }
        } else {
            CommonUtils.showView(fragment.binding.countOfWishTv)
            // The item count fills the format string; for example, three products pass 3.
            fragment.binding.countOfWishTv.text = fragment.resources.getString(R.string.product_collection_items).format(list.size)
        }

        // 設置空資料視圖
        val emptyDataView = View.inflate(fragment.requireContext(), R.layout.layout_empty_data, null)
        val statusIv = emptyDataView.findViewById<AppCompatImageView>(R.id.status_iv)
        val messageTv = emptyDataView.findViewById<TextView>(R.id.message_tv)
        statusIv.let {
            it.setImageResource(R.drawable.ic_no_collection_data)
        }
        messageTv.let {
            it.setText(R.string.product_no_record_yet)
        }
        // A new empty view is inflated on every call, even when the list has items.
        fragment.productAdapter.value.setEmptyView(emptyDataView)

        fragment.dismissWaitDialog()
    }
}
