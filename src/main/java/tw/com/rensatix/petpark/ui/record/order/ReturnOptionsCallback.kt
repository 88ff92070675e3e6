/*
 * Applies return attribute metadata to the return-detail screen. It builds the condition and
 * reason option lists and stores them in the view model. Each return item then gets its display
 * labels from those lists, and the product adapter is refreshed. A null list does nothing.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.data.ReturnAttributeMetaData
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderReturnDetailProductAdapter

class ReturnOptionsCallback(private val fragment: OrderRecord4ReturnDetailFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var items = p1 as List<ReturnAttributeMetaData>?
        items?.apply {
            forEach {
                // A fresh list is made for each attribute, so an attribute whose options are null
                // still stores an empty list.
                var dataList : MutableList<Option> = mutableListOf()
                when(it.attribute_code) {
                    "condition" ->{
                        if (it.options != null) {
                            // plus returns a new list with the overdue option appended. Options
                            // with an empty value are skipped.
                            it.options!!.plus(
                                Option(
                                    label = fragment.requireContext().getString(R.string.return_option_overdue),
                                    value = "7",
                                    hided = false
                                )
                            ).apply {
                                forEach { item ->
                                    if (item.value.isNotEmpty()) {
                                        dataList.add(item)
                                    }
                                }
                            }
                        }
                        fragment.returnDetailViewModel.conditionOptions.value = dataList
                    }
                    "reason" ->{
                        if (it.options != null) {
                            // Same as condition, but an "other" reason is appended last.
                            it.options!!.plus(
                                Option(
                                    label = fragment.requireContext().getString(R.string.other_text),
                                    value = "reason_other",
                                    hided = false
                                )
                            ).apply {
                                forEach { item ->
                                    if (item.value.isNotEmpty()) {
                                        dataList.add(item)
                                    }
                                }
                            }
                        }
                        fragment.returnDetailViewModel.reasonOptions.value = dataList
                    }
                    else -> {}
                }
            }

            // Runs after the loop so the lookups below see the option lists just stored. An
            // attribute missing from the metadata leaves its previous list in place.
            fragment.returnDetailViewModel.returnItem.value.apply {
                this?.items?.forEachIndexed { idx, item ->
                    item.isLast = idx == (this?.items?.size ?: 0) - 1
                    fragment.returnDetailViewModel.conditionOptions.value?.filter { filter ->
                        filter.value == item.condition
                    }.let { result ->
                        if (result != null && result.isNotEmpty()) {
                            // The first option whose value equals the item's condition supplies
                            // the label. With no match, conditionStr is left unchanged.
                            item.conditionStr = result[0].label
                        }
                    }
                    // Unlike conditionStr, reasonStr falls back to the raw reason code when no
                    // option matches.
                    item.reasonStr = fragment.returnDetailViewModel.reasonOptions.value?.filter { filter ->
                        filter.value == item.reason
                    }.let { result ->
                        if (result != null && result.isNotEmpty()) {
                            result[0].label
                        } else item.reason
                    }
                }
            }
            // Copies the items into a new list for the adapter, then redraws all rows.
            fragment.productAdapter.setList(fragment.returnDetailViewModel.returnItem.value?.items?.toMutableList())
            fragment.productAdapter.notifyDataSetChanged()
        }
    }
}
