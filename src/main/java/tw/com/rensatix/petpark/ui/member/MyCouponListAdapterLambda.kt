/*
 * Builds the coupon list adapter for MyCouponListFragment. It registers two child views as
 * clickable and routes their clicks to a MyCouponListClickListener bound to the same fragment.
 */
package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.ItemMyCouponNewBinding
import tw.com.rensatix.petpark.ui.member.adapter.MyCouponNewAdapter

class MyCouponListAdapterLambda(
    private val fragment: MyCouponListFragment,
) : Function0<BaseQuickAdapter<CouponData, BaseDataBindingHolder<ItemMyCouponNewBinding>>> {
    override fun invoke(): BaseQuickAdapter<CouponData, BaseDataBindingHolder<ItemMyCouponNewBinding>> {
        val adapter: BaseQuickAdapter<CouponData, BaseDataBindingHolder<ItemMyCouponNewBinding>> =
            MyCouponNewAdapter(1, false)

        // Child clicks are reported only for the view ids registered here. The listener's when
        // branches match exactly these two ids, so a new clickable view needs an entry in both
        // places.
        adapter.addChildClickViewIds(
            R.id.instructions_for_use_tv,
            R.id.applicable_products_tv
        )
        adapter.setOnItemChildClickListener(MyCouponListClickListener(fragment))
        return adapter
    }
}
