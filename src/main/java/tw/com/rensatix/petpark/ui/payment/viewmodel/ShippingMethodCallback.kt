/*
 * Calls the wrapped callback with each HistoryShippingMethod result, null included, as a named
 * function class.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.HistoryShippingMethod

class ShippingMethodCallback(
    val ok: (HistoryShippingMethod?) -> Unit
) : (HistoryShippingMethod?) -> Unit {
    override fun invoke(method: HistoryShippingMethod?) {
        ok(method)
    }
}
