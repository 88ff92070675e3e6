/*
 * Fills the delivery screen from a shipment list, showing either the shipments or the empty
 * layout. It then gathers the distinct SKUs of all shipment items and queries their products in
 * the default store, so ShipmentProductMerger can combine them with the shipments. A null result
 * changes nothing.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.ProductsListBean

import android.view.View
import tw.com.rensatix.petpark.data.OrderShipmentsListBean
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailDeliveryBinding

class DeliveryShipmentsCallback(private val fragment: OrderDetailDeliveryFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val data = p1 as OrderShipmentsListBean?
        if(data != null) {
            val items = data.items
            fragment.deliveryAdapter.setList(items)
            if (items.isNotEmpty()) {
                (fragment.binding as FragmentOrderDetailDeliveryBinding).emptyLayout.visibility = View.GONE
                (fragment.binding as FragmentOrderDetailDeliveryBinding).dataLayout.visibility = View.VISIBLE
                val skuStr = StringBuilder()
                // The keys remove duplicate SKUs, and the map keeps insertion order. A null SKU
                // becomes the empty key.
                val mutableMap = mutableMapOf<String, String>()
                for (xx in items) {
                    if (xx.items.isNotEmpty()) {
                        for (it in xx.items) {
                            mutableMap[it.sku ?: ""] = it.sku ?: ""
                        }
                    }
                }
                val iterator = mutableMap.entries.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val value = next.value
                    skuStr.append(value)
                    skuStr.append(",")
                }
                // Example: SKUs A, B, A build "A,B,", and the substring drops the last comma to
                // send "A,B".
                if (skuStr.isNotEmpty()) {
                    fragment.orderViewModel.queryProductsBySkus(
                        "default",
                        skuStr.substring(0, skuStr.length - 1),
                        { ShipmentProductMerger(items, fragment).invoke(it as ProductsListBean?) }, ReturnMessageAction(fragment),
                        false
                    )
                }
            } else {
                (fragment.binding as FragmentOrderDetailDeliveryBinding).emptyLayout.visibility = View.VISIBLE
                (fragment.binding as FragmentOrderDetailDeliveryBinding).dataLayout.visibility = View.GONE
            }
        }
    }
}
