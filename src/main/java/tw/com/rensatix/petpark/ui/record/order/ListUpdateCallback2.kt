/*
 * Puts a new item list into BuyProductsFragment's adapter and redraws it.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.ItemXX

internal class ListUpdateCallback2(
    private val fragment: BuyProductsFragment
) : (List<*>?) -> Unit {
    override fun invoke(dataList: List<*>?) {
        // A null list, or a null adapter, leaves the display unchanged.
        if (dataList == null) return

        fragment.adapter?.let {
            it.setList(dataList as List<ItemXX>)
            it.notifyDataSetChanged()
        }
    }
}
