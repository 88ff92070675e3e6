/*
 * Builds the delivery item adapter for the fragment and wires its add-to-cart action to a
 * StockCheckDialogHandler, so each tap runs the stock check through the fragment's view model.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryItemAdapter

class DeliveryAdapterFactory(
    private val fragment: OrderDetailDeliveryFragment
) : () -> OrderDetailDeliveryItemAdapter {
    override fun invoke(): OrderDetailDeliveryItemAdapter {
        return OrderDetailDeliveryItemAdapter(
            mContext = fragment.requireContext(),
            addToCard = StockCheckDialogHandler(fragment)
        )
    }
}
