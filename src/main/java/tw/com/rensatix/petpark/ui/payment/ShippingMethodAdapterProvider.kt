/*
 * Builds the adapter for the shipping-method list on each call and wires its click handling to the
 * given fragment.
 */
package tw.com.rensatix.petpark.ui.payment

import callbacks.PaymentSdkInitializer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.databinding.ItemShippingMethodBinding
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter
import tw.com.rensatix.petpark.utils.AppState

class ShippingMethodAdapterProvider(private val fragment: ShippingMethodFragment) : Function0<BaseQuickAdapter<ShippingMethodItem, BaseDataBindingHolder<ItemShippingMethodBinding>>> {
    override fun invoke(): BaseQuickAdapter<ShippingMethodItem, BaseDataBindingHolder<ItemShippingMethodBinding>> {
        // The first flag is true only when the profile in AppState has a non-empty address list; a
        // null profile or null addresses give false.
        return ShippingMethodAdapter((AppState.profile.value as MyProfile?)?.addresses.isNullOrEmpty().not(), false, PaymentSdkInitializer(fragment, 19)).apply {
                    // Only new_ll is registered for child clicks, and CallbackDispatcher with code
                    // 2 receives them; taps elsewhere on a row go to ShippingMethodListener.
                    addChildClickViewIds(R.id.new_ll)
                    setOnItemChildClickListener(CallbackDispatcher(2, fragment,this))
                    setOnItemClickListener(ShippingMethodListener(fragment))
                }
    }
}
