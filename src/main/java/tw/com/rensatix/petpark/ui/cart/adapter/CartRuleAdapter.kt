/*
 * Binds each cart rule row to a label that shows either as plain text or as an orange badge.
 * Shipping-fee rules compare grandTotal with the online or offline free-shipping threshold from
 * AppState and store the result in isMeet. The rule is then handed to the binding. A final pass
 * restyles the label from isMeet, overriding the styling done in the branches.
 */
package tw.com.rensatix.petpark.ui.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AstralwebGlobalRule
import tw.com.rensatix.petpark.databinding.ItemCartRuleBinding
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.setTextColorResource

class CartRuleAdapter(val online: Boolean, val grandTotal: Int) :
    BaseQuickAdapter<AstralwebGlobalRule, BaseDataBindingHolder<ItemCartRuleBinding>>(R.layout.item_cart_rule) {

    override fun convert(holder: BaseDataBindingHolder<ItemCartRuleBinding>, item: AstralwebGlobalRule) {
        holder.dataBinding?.let { binding ->
            if (item.isShippingFee == true) {
                // A missing threshold counts as 0, so any grandTotal of 0 or more meets it.
                val minFreeShipAmount = if (online) {
                    AppState.onlineFreeShippingThreshold.value ?: 0
                } else {
                    AppState.offlineFreeShippingThreshold.value ?: 0
                }
                if (item.isFreeShipping == true) {
                    binding.labelTv.background = null
                    binding.labelTv.setTextColorResource(R.color.black_2a)
                    binding.labelTv.text = item.label
                } else {
                    // The result is written back onto the item, so both the binding set below and
                    // the final styling pass see it.
                    item.isMeet = grandTotal >= minFreeShipAmount
                    binding.labelTv.setBackgroundResource(R.drawable.corn_5_solid_light_orange)
                    val horizontalPadding = CommonUtils.dpToPx(BaseApp.instance!!, 7.5f)
                    val verticalPadding = CommonUtils.dpToPx(BaseApp.instance!!, 2.5f)
                    binding.labelTv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    binding.labelTv.setTextColorResource(R.color.orange_fc6b32)
                    // Example: a threshold of 1000 and a grandTotal of 750 fill the notice with
                    // 1000 and a gap of 250. The gap is never negative because the notice appears
                    // only when grandTotal is below the threshold.
                    binding.labelTv.text = if (item.isMeet == true) item.label else String.format(
                        BaseApp.instance!!.getString(R.string.cart_free_shipping_notice),
                        FormatUtils.formatInteger(minFreeShipAmount),
                        FormatUtils.formatInteger(minFreeShipAmount - grandTotal)
                    )
                }
            } else {
                // Rows are recycled, so background, padding and colour are all reset here rather
                // than left from a previous row.
                binding.labelTv.text = item.label
                binding.labelTv.background = null
                binding.labelTv.setPadding(0, 0, 0, 0)
                binding.labelTv.setTextColorResource(R.color.black_2a)
            }
            binding.setRule(item)
            // This runs after every branch and fixes the final look. A null isMeet falls into the
            // badge style just like false.
            if (item.isMeet == true) {
                binding.labelTv.background = null
                binding.labelTv.setPadding(0, 0, 0, 0)
                binding.labelTv.setTextColorResource(R.color.black_2a)
            } else {
                binding.labelTv.setBackgroundResource(R.drawable.corn_5_solid_light_orange)
                val horizontalPadding = CommonUtils.dpToPx(BaseApp.instance!!, 7.5f)
                val verticalPadding = CommonUtils.dpToPx(BaseApp.instance!!, 2.5f)
                binding.labelTv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                binding.labelTv.setTextColorResource(R.color.orange_fc6b32)
            }
        }
    }
}
