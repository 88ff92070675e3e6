/*
 * Builds the return-detail product adapter from the fragment's context. requireContext throws if
 * the fragment is not attached, so call invoke only while attached.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.ui.record.order.adapter.OrderReturnDetailProductAdapter

class ReturnProductAdapterFactory(private val fragment: OrderRecord4ReturnDetailFragment) : Function0<OrderReturnDetailProductAdapter> {
    override fun invoke(): OrderReturnDetailProductAdapter {
        return OrderReturnDetailProductAdapter(
            fragment.requireContext()
        )
    }
}
