package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.ui.payment.ShippingMethodListCallback

class ShippingMethodCheckHandler(
    private val item: ShippingMethodItem?,
    private val ok: ShippingMethodListCallback
) : (List<ShippingMethodItem>?) -> Unit {
    /**
     * A null item or null list leaves nothing checked. ok still receives the list exactly as
     * given.
     */
    override fun invoke(methods: List<ShippingMethodItem>?) {
        // Marks the given item as checked when the returned list still offers its method code
        item?.let { targetItem ->
            methods?.let { list ->
                list.forEach { item ->
                    if (targetItem.method_code == item.method_code) {
                        targetItem.isChecked = true
                    }
                }
            }
        }
        ok.invoke(methods)
    }
}
