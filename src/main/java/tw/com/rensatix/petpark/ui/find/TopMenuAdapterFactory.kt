/*
 * Creates the top menu adapter for the find-product fragment and wires its item clicks to the
 * fragment's sub-menu adapter and view model.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.ui.find.adapter.TopMenuAdapter

class TopMenuAdapterFactory(
    val fragment: FindProductFragment,
): Function0<TopMenuAdapter> {
    override fun invoke(): TopMenuAdapter {
        return TopMenuAdapter().apply {
            // The tapped top item shows its sub-menu list, as FindProductFragment's own adapter does.
            this.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MenuItem
                // The sub-menu map is keyed by the item id as text, so an id with no entry passes
                // null.
                fragment.subMenuAdapter.setList(fragment.viewModel.subCategoryMapList[item.id.toString()])
                fragment.viewModel.selectedTopMenuItem.postValue(item)
            }
        }
    }
}
