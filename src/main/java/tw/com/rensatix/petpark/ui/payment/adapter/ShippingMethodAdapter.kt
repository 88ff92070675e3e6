/*
 * Binds each shipping-method row of a checkout list: its data-binding item, a nested
 * ShippingAddressAdapter listing its addresses or stores, and the visibility of the add-new bar,
 * bottom view, check icon and left colour strip. The full convert builds a new nested adapter on
 * every bind, choosing the home-delivery or 7-11 branch from method_code. The payload convert
 * reuses the nested adapter already attached to addressRecycler. One selectedAddressId is shared
 * by all rows: clicks in any nested list write it, and both convert paths read it into checkedId.
 * Edit taps on an address are passed out through callback.onModifyAddressClick.
 */
package tw.com.rensatix.petpark.ui.payment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import listener.PickUpErrorCallback
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.databinding.ItemShippingMethodBinding

class ShippingMethodAdapter(
    var iHadAddress: Boolean,
    var iHadBindStore: Boolean,
    val callback: PickUpErrorCallback
) : BaseQuickAdapter<ShippingMethodItem, BaseDataBindingHolder<ItemShippingMethodBinding>>(
    R.layout.item_shipping_method
), LoadMoreModule {

    /**
     * Written by nested-list clicks and by payload 4, and read by every bind. Payload 4 treats -1
     * as no selection. The starting value 0 matches an address only if that address's id is 0.
     */
    var selectedAddressId: Int = 0

    /**
     * Both helpers make the same call: they ask the given adapter to redraw one position with
     * payload 0, so a payload-aware convert runs instead of a full rebind.
     */
    companion object {
        /** A row of the 7-11 store list is redrawn with payload 0 (its check mark). */
        @JvmStatic
        fun notifyStoreItemChanged(adapter: BaseQuickAdapter<*, *>, position: Int) = adapter.notifyItemChanged(position, 0)

        /** A row of the home-delivery address list is redrawn with payload 0 (its check mark). */
        @JvmStatic
        fun notifyFlatRateItemChanged(adapter: BaseQuickAdapter<*, *>, position: Int) = adapter.notifyItemChanged(position, 0)
    }

    public override fun convert(
        holder: BaseDataBindingHolder<ItemShippingMethodBinding>,
        item: ShippingMethodItem
    ) {
        val binding = holder.dataBinding
        // If the holder has no binding, the whole bind is skipped.
        binding?.let {
            binding.method = item
            if ((item.address?.size ?: 0) > 0) {
                CommonUtils.showView(binding.bottomView)
            } else {
                CommonUtils.hideView(binding.bottomView)
            }
            // Holders are recycled, so visibility is reset to a base state here. The checked-state
            // block at the end then shows newLl or hides cbIv again.
            CommonUtils.hideView(binding.newLl)
            CommonUtils.showView(binding.addressRecycler)
            CommonUtils.showView(binding.cbIv)
            if (item.method_code?.startsWith("flatrate") == true /*本宅配*/) {
                binding.newTv.text = binding.newTv.context.getString(R.string.profile_add_address)
                CommonUtils.showView(binding.methodDescriptionTv)
                binding.methodDescriptionTv.text = binding.methodDescriptionTv.context.getString(R.string.checkout_express_notice_flatrate)
                // A new nested adapter is created on every full bind. Its size is the address
                // count, or 0 when the list is null.
                val adapter = ShippingAddressAdapter(size = item.address?.size ?: 0).apply {
                    shippingMethodItem = item
                    // Every row of the nested list is visited, but only the clicked index changes
                    // the selection. Each row, including the one that was checked before, gets a
                    // posted payload-0 refresh. Example: tapping row 1 of 3 queues refreshes for
                    // rows 0, 1 and 2.
                    setOnItemClickListener { clickedAdapter, _, position ->
                        // Select the clicked address and refresh every row
                        clickedAdapter.data.forEachIndexed { index, entry ->
                            if (index == position) {
                                val bean = entry as AddressBean
                                // This selection lives on the outer adapter, so the next bind of
                                // any method row uses this id as its checkedId.
                                this@ShippingMethodAdapter.selectedAddressId = bean.id!!
                                item.selectedAddress = bean
                                (clickedAdapter as ShippingAddressAdapter).checkedId = this@ShippingMethodAdapter.selectedAddressId
                            }
                            binding.addressRecycler.post { clickedAdapter.notifyItemChanged(index, 0) }
                        }
                    }
                    // The modify icon must be registered as a child-click view, or the child-click
                    // listener below never fires.
                    addChildClickViewIds(R.id.modify_iv)
                    setOnItemChildClickListener { clickedAdapter, _, position ->
                        val bean = clickedAdapter.getItem(position) as AddressBean
                        callback.onModifyAddressClick(
                            (clickedAdapter as ShippingAddressAdapter).shippingMethodItem, bean, position
                        )
                    }

                    // checkedId is set before setList, so the first draw of the list already shows
                    // the check mark.
                    checkedId = this@ShippingMethodAdapter.selectedAddressId
                }
                binding.addressRecycler.adapter = adapter

                adapter.setList(item.address)
                // Once the list is set, the address whose id equals selectedAddressId replaces
                // item.selectedAddress. If none matches, item.selectedAddress keeps whatever it
                // held before.
                item.address?.forEach {
                    if (it.id != null && it.id == selectedAddressId) {
                        adapter.checkedId = it.id!!
                        item.selectedAddress = it  //取代 DEFAULT 值
                    }

                }

            } else if (item.method_code?.contains("sevenelevenstoredelivery") == true) { //7-11宅配
                binding.newTv.text = binding.newTv.context.getString(R.string.profile_add_bind_store)
                CommonUtils.hideView(binding.methodDescriptionTv)
                if (iHadBindStore) {
                    CommonUtils.showView(binding.bottomView)
                }

                // This branch uses the same click wiring as home delivery and also sets
                // isShippingStore. Unlike that branch, it does not scan the list to sync
                // item.selectedAddress.
                val shippingStoreAddress = ShippingAddressAdapter(item.address?.size ?: 0).apply {
                    shippingMethodItem = item
                    this.isShippingStore = true
                    setOnItemClickListener { clickedAdapter, _, position ->
                        // Select the clicked store and refresh every row
                        clickedAdapter.data.forEachIndexed { index, entry ->
                            if (index == position) {
                                val bean = entry as AddressBean
                                this@ShippingMethodAdapter.selectedAddressId = bean.id!!
                                item.selectedAddress = bean
                                (clickedAdapter as ShippingAddressAdapter).checkedId = this@ShippingMethodAdapter.selectedAddressId
                            }
                            binding.addressRecycler.post { clickedAdapter.notifyItemChanged(index, 0) }
                        }
                    }

                    addChildClickViewIds(R.id.modify_iv)
                    setOnItemChildClickListener { clickedAdapter, _, position ->
                        val bean = clickedAdapter.getItem(position) as AddressBean
                        callback.onModifyAddressClick(
                            (clickedAdapter as ShippingAddressAdapter).shippingMethodItem, bean, position
                        )
                    }
                }

                binding.addressRecycler.adapter = shippingStoreAddress
                shippingStoreAddress.checkedId = this@ShippingMethodAdapter.selectedAddressId
                shippingStoreAddress.setList(item.address)
            }

            //多地址checked
            if (item.isChecked == true) {
                // A checked method gets the green strip and the add-new bar. An unchecked method
                // gets the grey strip and loses its check icon.
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_top_left_5_solid_green, binding.leftView
                )
                CommonUtils.showView(binding.newLl)
            } else {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_top_left_5_solid_grey_b0b0b0, binding.leftView
                )
                CommonUtils.hideView(binding.cbIv)
            }
        }
    }

    // Partial refresh; payload 1 updates the address list, payload 4 also re-validates the selection
    public override fun convert(
        holder: BaseDataBindingHolder<ItemShippingMethodBinding>,
        item: ShippingMethodItem,
        payloads: List<Any>
    ) {
        // With no binding, the partial refresh does nothing.
        val binding = holder.dataBinding ?: return
        // An empty payload list does nothing at all here. Only the first payload is looked at. Any
        // value other than 1 or 4 skips the list update but still runs the visibility block below.
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                1 -> {
                    (binding.addressRecycler.adapter as ShippingAddressAdapter?)?.apply {

                        this.checkedId = this@ShippingMethodAdapter.selectedAddressId

                        this.setList(item.address)
                        // Here size falls back to 1 for a null list, while the full bind uses 0.
                        this.size = item.address?.size ?: 1
                    }
                }

                4 -> {
                    (binding.addressRecycler.adapter as ShippingAddressAdapter?)?.apply {
                        // When the selection is -1, it is not re-checked and the list is only
                        // reloaded.
                        if (this@ShippingMethodAdapter.selectedAddressId != -1) {
                            var exists = false
                            var defaultId = -1
                            // defaultId ends up as the id of the last address marked
                            // default_shipping.
                            item.address?.forEach {
                                if (it.default_shipping == true) {
                                    defaultId = it.id!!
                                }
                                if (it.id != null && it.id == this@ShippingMethodAdapter.selectedAddressId) {
                                    exists = true
                                }
                            }

                            //刪除地址更新
                            if (!exists) {
                                if (defaultId != -1) {
                                    this@ShippingMethodAdapter.selectedAddressId = defaultId
                                    this.checkedId = this@ShippingMethodAdapter.selectedAddressId
                                } else {
                                    if (item.address.isNullOrEmpty()) {
                                        this@ShippingMethodAdapter.selectedAddressId = -1
                                        this.checkedId = this@ShippingMethodAdapter.selectedAddressId

                                    } else {
                                        //有地址非default
                                        this@ShippingMethodAdapter.selectedAddressId = item.address!![0].id!!
                                        this.checkedId = this@ShippingMethodAdapter.selectedAddressId
                                    }
                                }
                            }
                        }
                        // checkedId is settled before setList, so the reloaded rows draw the new
                        // mark.
                        this.setList(item.address)
                        this.size = item.address?.size ?: 1
                    }
                }

            }

            // bottomView is hidden first and shown again only by the branch rules below, so the
            // rules in each branch decide whether it is visible.
            CommonUtils.hideView(binding.bottomView)
            CommonUtils.hideView(binding.newLl)
            CommonUtils.showView(binding.addressRecycler)
            CommonUtils.showView(binding.cbIv)

            // This matches flatrate anywhere in method_code, while the full bind requires the code
            // to start with it.
            if (item.method_code?.contains("flatrate") == true) {
                binding.newTv.text =
                    binding.newTv.context.getString(R.string.profile_add_address)

                // The nested adapter is reused, not rebuilt, so its click listeners and checkedId
                // stay as they were. The list is set again even after payload 1 or 4 has already
                // set it.
                if (binding.addressRecycler.adapter != null) {
                    val adapter = binding.addressRecycler.adapter as ShippingAddressAdapter
                    adapter.setList(item.address)
                }
                if ((item.address?.size ?: 0) > 0) {
                    CommonUtils.showView(binding.bottomView)
                }
            } else if (item.method_code?.contains("sevenelevenstoredelivery") == true) {
                binding.newTv.text =
                    binding.newTv.context.getString(R.string.profile_add_bind_store)
                // For stores, bottomView shows when a store is bound or when the list is
                // non-empty.
                if (iHadBindStore) {
                    CommonUtils.showView(binding.bottomView)
                } else {
                    if (!item.address.isNullOrEmpty()) {
                        CommonUtils.showView(binding.bottomView)
                    }
                }
            }

            if (item.isChecked == true) {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_top_left_5_solid_green, binding.leftView
                )
                CommonUtils.showView(binding.newLl)
            } else {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_top_left_5_solid_grey_b0b0b0, binding.leftView
                )
                CommonUtils.hideView(binding.cbIv)
            }
        }
    }

}
