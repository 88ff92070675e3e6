/*
 * Merges a loaded product list into the shipments shown on the delivery detail screen. It copies
 * the product and its picture URL onto each item with a matching SKU, then refreshes the delivery
 * adapter.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.OrderShipment
import tw.com.rensatix.petpark.data.ProductsListBean

class ShipmentProductMerger(
    private val shipments: List<OrderShipment>,
    private val fragment: OrderDetailDeliveryFragment
) : (ProductsListBean?) -> Unit {
    override fun invoke(productList: ProductsListBean?) {
        val items = productList?.items
        // A null list, null items or an empty list leaves the shipments and the adapter untouched.
        if (items.isNullOrEmpty())
            return

        // Attach each loaded product to the shipment items with the same SKU
        items.forEach { product ->
            shipments.forEach { shipment ->
                shipment.items.forEach { item ->
                    if (product.sku == item.sku) {
                        item.product = product
                        item.productUrl = product.productPic
                    }
                }
            }
            fragment.deliveryAdapter.notifyDataSetChanged()
        }
    }
}
