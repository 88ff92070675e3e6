package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.ProductBean

class StockCheckDialogHandler(
    private val fragment: OrderDetailDeliveryFragment
) : (ProductBean) -> Unit {
    override fun invoke(prod: ProductBean) {
        // Options are required only when storeId equals 1; a null order or null storeId counts as
        // false.
        fragment.orderViewModel.checkAndAddToCart(
            context = fragment.requireContext(),
            isRequireOption = (fragment.orderViewModel.orderData.value
                ?.storeId == 1),
            totalStock = prod.stockCount,
            product = prod,
            onAddedCallback = CartAddedCallback2(fragment),
            noStockMessage = ShowMessageTopHandler(fragment),
            alreadyInCartMessage = InfoMessageHandler2(fragment)
        )
    }
}
