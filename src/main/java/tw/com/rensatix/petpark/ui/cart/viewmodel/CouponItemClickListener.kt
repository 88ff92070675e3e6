/*
 * Handles taps in the coupon list so that at most one coupon is selected at a time. It takes the
 * cart total from the online or fast cart detail in viewModel. It ignores taps on any of four
 * coupon types whose applyTotal exceeds that total. Otherwise it flips the tapped coupon's check
 * state, mirrors the result into selectedList, then unchecks every other row and refreshes all
 * rows.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.query3.CouponEventType
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.member.adapter.MyCouponAdapter

/**
 * 優惠券列表項目點擊監聽器。
 *
 * 此類別負責處理選擇優惠券的點擊事件，支援兩種互斥的選擇模式：
 * 1. **單選模式 (Single Selection)**: 使用者想使用新優惠券時，會取消所有已選中的其他項目
 * 2. **取消選取 (Deselect)**: 若使用者點擊已選中的優惠券，則將其移除選取狀態
 *
 * **業務規則**:
 * * 購物車總金額未達優惠券門檻時不處理點擊
 * * 同一時間只能選擇一張優惠券
 *
 * @param adapter 優惠券列表 Adapter
 * @param selectedList 已選優惠券暫存清單
 * @param useLiveTotal 是否使用 onlineCartDetail 的總額
 * @param viewModel ViewModel，用於取得購物車總金額
 */
class CouponItemClickListener(
    private val adapter: MyCouponAdapter,
    private val useLiveTotal: Boolean,
    private val viewModel: CartViewModel,
    private val selectedList: ArrayList<CouponData>,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Reads the item from the adapter held by this listener, not from the adapter passed in.
        val item = this.adapter.getItem(position)
        val total =
            when {
                // A missing cart detail counts as total 0, so every coupon of the four checked
                // types with a positive applyTotal is ignored.
                useLiveTotal -> viewModel.onlineCartDetail.value?.grand_total ?: 0
                else -> viewModel.fastCartDetail.value?.grand_total ?: 0
            }
        // For example, a total of 500 against an applyTotal of 800 returns before any state
        // changes. Coupon types outside these four skip the threshold check.
        when (item.couponType) {
            CouponEventType.FREEBIE_CHANGE.rawValue -> {
                // 禮贈品券
                if (total < (item.applyTotal ?: 0)) {
                    return
                }
            }

            CouponEventType.FREE_SHIPPING_FEE.rawValue -> {
                // 免運券
                if (total < (item.applyTotal ?: 0)) {
                    return
                }
            }

            CouponEventType.PERCENT_DISCOUNT.rawValue -> {
                // 百分比折扣券
                if (total < (item.applyTotal ?: 0)) {
                    return
                }
            }

            CouponEventType.PRICE_DISCOUNT.rawValue -> {
                // 固定折扣券
                if (total < (item.applyTotal ?: 0)) {
                    return
                }
            }
        }
        // Requires isChecked to be non-null on the tapped item.
        item.isChecked = !item.isChecked!!
        when {
            item.isChecked!! -> {
                // 與已選優惠券互斥，先清空已選優惠券再加入目前選的優惠券
                selectedList.clear()
                selectedList.add(item)
            }

            else -> {
                // 已選優惠券若被取消則從選擇列表移除
                selectedList.removeAll { it.code == item.code }
            }
        }
        // 只保留點擊項目的勾選狀態，其餘取消勾選
        this.adapter.data.forEachIndexed { index, _ ->
            this.adapter.data[index].isChecked =
                when {
                    // Rows other than the tapped one are forced to unchecked, and the tapped row
                    // keeps its new state.
                    index != position -> false
                    else -> this.adapter.data[position].isChecked
                }
            // Each row is notified with payload 0, so the adapter can apply a partial update
            // instead of a full rebind.
            this.adapter.notifyItemChanged(index, 0)
        }
    }
}
