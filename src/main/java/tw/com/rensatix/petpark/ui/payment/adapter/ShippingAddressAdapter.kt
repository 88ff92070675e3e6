/*
 * Lists checkout addresses as store pickups or home addresses, with a radio image for the selected
 * one. The constructor's size, not the data, decides whether radios show, so callers must keep it
 * matching the list. The chosen id lives in checkedId, and a payload bind redraws only the radios
 * from it.
 */
package tw.com.rensatix.petpark.ui.payment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.databinding.ItemCheckOutAddressBinding
import util.hideView
import util.showView

class ShippingAddressAdapter( var size : Int) : BaseQuickAdapter<AddressBean,BaseDataBindingHolder<ItemCheckOutAddressBinding>>(R.layout.item_check_out_address),LoadMoreModule{

    var shippingMethodItem:ShippingMethodItem?=null
    /**
     * When true, rows show the store name, join first name and phone on one line, and make no
     * default selection.
     */
    var isShippingStore = false
    /**
     * Zero means no address is chosen yet; every bind compares it with the row's id.
     */
    var checkedId: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemCheckOutAddressBinding>,
        item: AddressBean
    ) {
        with(holder.dataBinding ?: return){
            if(isShippingStore){
                nameTv.text = item.storeName
                telTv.text = "${item.firstname} ${item.telephone}"
                addressTv.text = item.getFullAddress()

            }else{
                nameTv.text = item.firstname
                telTv.text = item.telephone
                addressTv.text = item.getFullAddress()
                // 預設選中第一個地址
                if (checkedId == 0) {
                    // A null id throws here; an id of 0 leaves checkedId at 0, so the next bound
                    // row claims the default.
                    checkedId = item.id!!
                }
            }
            // The selection indicator is only shown when there are at least two addresses
            if (size >= 2) {
                checkIv.showView()
                checkIv.setImageResource(
                    if (checkedId == item.id)
                        R.drawable.ic_radio_checked
                    else
                        R.drawable.ic_radio_uncheck
                )

            } else {
                checkIv.hideView()
            }

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCheckOutAddressBinding>,
        item: AddressBean,
        payloads: List<Any>
    ) {
        // Empty payloads do nothing here; names and addresses keep their earlier text.
        if (payloads.isNotEmpty()) {
            with(holder.dataBinding ?: return){
                if (size >= 2) {
                    checkIv.showView()
                    checkIv.setImageResource(
                        if (checkedId == item.id)
                            R.drawable.ic_radio_checked
                        else
                            R.drawable.ic_radio_uncheck
                    )
                } else {
                    checkIv.hideView()
                }
            }

        }
    }
}
