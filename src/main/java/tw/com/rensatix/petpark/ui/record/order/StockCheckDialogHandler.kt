/*
 * Sends a tapped product to the order view model's checkAndAddToCart and routes the ok, oos and
 * error outcomes to the delivery fragment's dialog handlers.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.CartItem

import tw.com.rensatix.petpark.data.ProductBean

class StockCheckDialogHandler(
    private val fragment: OrderDetailDeliveryFragment
) : (ProductBean) -> Unit {
    override fun invoke(prod: ProductBean) {
        // isShop is true only when the selected order's storeId is 1, and false when no order is
        // selected. A null stockCount is sent as qty 0.
        fragment.orderViewModel.checkAndAddToCart(
            ctx = fragment.requireContext(),
            isShop = (fragment.orderViewModel.selectedOrder.value
                ?.storeId == 1),
            qty = prod.stockCount ?: 0,
            prod = prod,
            ok = { CartAddedCallback2(fragment).invoke(it as CartItem?) },
            oos = ShowMessageTopHandler(fragment),
            error = InfoMessageHandler2(fragment)
        )
    }
}
