/*
 * Fills the shipping section of the order detail screen from a shipments bean. When the first
 * shipment has tracks, it shows the section, sets a carrier label and click listener from the
 * first track's title, then gives the full shipment list to the adapter and attaches the adapter.
 * A null bean, an empty list or a first shipment without tracks leaves everything untouched.
 */
package tw.com.rensatix.petpark.ui.record

import tw.com.rensatix.petpark.data.OrderShipmentsListBean
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailShippingItemAdapter
import util.showView

class ShippingInfoUpdater(
    private val fragment: OrderDetailFragment,
    private val shippingAdapter: OrderDetailShippingItemAdapter,
) : Function1<OrderShipmentsListBean?, Unit> {

    override fun invoke(bean: OrderShipmentsListBean?) {
        bean?.let {
            fragment.binding.run {
                val shippingList = bean.items
                // Only the first shipment's first track decides the carrier. Later shipments and
                // tracks appear only through the adapter.
                if (shippingList.isNotEmpty() && shippingList.first().tracks.isNotEmpty()) {
                    shippingInformationGroup.showView()

                    // Determine provider logic
                    if (shippingList.first().tracks.isNotEmpty()) {
                        // A title outside these four codes leaves the carrier text and listener as
                        // an earlier call set them.
                        when (shippingList.first().tracks.first().title) {
                            "HCT" -> {
                                shippingMerchantContentTv.text = "新竹貨運"
                                shippingMerchantContentTv.setOnClickListener(
                                    OrderDetailClickListener(
                                        fragment,
                                        3
                                    )
                                )
                            }

                            "PCE" -> {
                                // PCE and PCEXP show the same label but pass different codes to
                                // the listener, 2 here and 1 below.
                                shippingMerchantContentTv.text = "網家速配"
                                shippingMerchantContentTv.setOnClickListener(
                                    OrderDetailClickListener(
                                        fragment,
                                        2
                                    )
                                )
                            }

                            "PCEXP" -> {
                                shippingMerchantContentTv.text = "網家速配"
                                shippingMerchantContentTv.setOnClickListener(
                                    OrderDetailClickListener(
                                        fragment,
                                        1
                                    )
                                )
                            }

                            "711" -> {
                                shippingMerchantContentTv.text = "7-11超取"
                                shippingMerchantContentTv.setOnClickListener(
                                    OrderDetailClickListener(
                                        fragment,
                                        4
                                    )
                                )
                            }
                        }
                    }

                    // The list is filled before the adapter is attached, so the view binds with
                    // its data already present.
                    shippingAdapter.setList(shippingList)
                    shippingMerchantList.adapter = shippingAdapter
                }
            }
        }
    }
}
