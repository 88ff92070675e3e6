/*
 * Shows a list of product attribute groups, each with a two-column grid of options from a nested
 * FilterOptionItemAdapter. A tap on an option toggles it and clears every other option in the same
 * group. The result is recorded in the group's selectedOption and reported through the callback.
 * Selection state lives in the option and group objects, so it outlasts each rebind.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import androidx.recyclerview.widget.GridLayoutManager
import product.OptionSelectedListener as FilterOptionCallback
import app.util3.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.databinding.ItemFilterOptionBinding
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class FilterOptionAdapter(val callback: FilterOptionCallback) : BaseQuickAdapter<ProductAttributeBean, BaseDataBindingHolder<ItemFilterOptionBinding>>(
    R.layout.item_filter_option) {
    override fun convert(holder: BaseDataBindingHolder<ItemFilterOptionBinding>, item: ProductAttributeBean) {
        holder.dataBinding?.also {
            it.data = item

            // Only the first row, found by equals through indexOf, gets no top divider; every
            // later row shows one.
            val index = data.indexOf(item)
            if (index == 0) {
                it.topLine.viewGone()
            } else {
                it.topLine.viewVisible()
            }

            // The layout manager and nested adapter are rebuilt on every full bind, so neither of
            // them holds any selection state.
            it.optionRecycler.layoutManager = GridLayoutManager(it.optionRecycler.context, 2)
            val filterTypeAdapter = FilterOptionItemAdapter()
            it.optionRecycler.adapter = filterTypeAdapter
            filterTypeAdapter.setOnItemClickListener { adapter, view, position ->
                val option = adapter.getItem(position) as ProductAttributeOption
                // A second tap on the already selected option deselects it and sets the group's
                // selectedOption to null.
                option.isSelected = !option.isSelected
                if (option.isSelected) {
                    item.selectedOption = option
                } else {
                    item.selectedOption = null
                }
                // The payload 0 sends the nested adapter down its payload path, which repaints
                // only that option's background.
                adapter.notifyItemChanged(position, 0)
                // single choice: clear the selection of every other option
                item.options.forEachIndexed { index, _ ->
                    if (index != position) {
                        val option = adapter.getItem(index) as ProductAttributeOption
                        option.isSelected = false
                        adapter.notifyItemChanged(index, 0)
                    }
                }

                // This is also called on deselection, passing the tapped option even though
                // selectedOption is now null.
                callback.onOptionSelected(item, option)

            }

            filterTypeAdapter.setList(item.options)

            if (item.isExpand) {
                it.optionRecycler.viewVisible()
            } else {
                it.optionRecycler.viewGone()
            }

        }
    }

    /**
     * Payload binds only switch the chevron icon and grid visibility to follow isExpand, leaving
     * the nested adapter untouched.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemFilterOptionBinding>, item: ProductAttributeBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        holder.dataBinding?.also {
            if (item.isExpand) {
                it.expandIv.setImageResource(R.drawable.ic_chevron_up)
                it.optionRecycler.viewVisible()
            } else {
                it.expandIv.setImageResource(R.drawable.ic_chevron_down)
                it.optionRecycler.viewGone()
            }
        }
    }
}
