/*
 * Enriches the returned items in place, before they are handed to the adapter. Each item's
 * order_item_id is matched against the itemId of the items in the view model's orderBean.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.view.View
import tw.com.rensatix.petpark.data.Item
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Fills product and SKU of each returned item from the order, then shows the list or the empty view.
 */
class ReturnItemsLambda(private val fragment: ReturnOrderFragment) : ((List<Item>?) -> Unit) {
    override fun invoke(data: List<Item>?) {
        data?.forEach { order ->

            if (!order.items.isNullOrEmpty()) {
                // Every returned item is compared with every order item. Items with no match keep
                // their existing product and SKU. If several order items match, the last one wins.
                order.items.forEach { returnItem ->
                    val returnBeanId = returnItem.order_item_id

                    //找到OrderBean的itemId
                    if (!fragment.viewModel.orderBean.value?.items.isNullOrEmpty()) {
                        fragment.viewModel.orderBean.value?.items?.forEach { item ->
                            if (returnBeanId == item.itemId) {
                                // A missing product is replaced by an empty ProductBean, so
                                // matched items always end up with a product.
                                val newProduct = item.product ?: ProductBean() // 確保 product 存在
                                returnItem.product = newProduct
                                //把SKU塞給returnItem
                                returnItem.sku = item.sku
                            }
                        }
                    }
                }
            }
        }
        // Visibility depends on whether the list is non-empty, not on whether any item was
        // matched.
        if (!data.isNullOrEmpty()) {
            fragment.binding.emptyLayout.visibility = View.GONE
            fragment.binding.dataRecycler.visibility = View.VISIBLE
            fragment.binding.dataRecycler.adapter = fragment.returnAdapter.value!!
                        fragment.returnAdapter.value!!.setList(data)
            fragment.returnAdapter.value!!.notifyDataSetChanged()
        } else {
            fragment.binding.emptyLayout.visibility = View.VISIBLE
            fragment.binding.dataRecycler.visibility = View.GONE
        }
    }
}
