/*
 * SearchFilterIconClick passes this to the view model's showSortDialog; it resets the search to
 * page one, marks the filter icon when any filter is selected, and searches again.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding

class SearchFilterRefresh(private val owner: SearchProductFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.viewModel.page.setValue(1)
        (owner.binding as FragmentSearchProductBinding).filterIv.setImageResource(
            if (!owner.viewModel.selectedFilterMap.isNullOrEmpty()) R.drawable.ic_filter_with_options else R.drawable.ic_filter
        )
        // The page is read back right after setValue(1), so this search requests page 1.
        owner.searchProducts(owner.viewModel.page.value!!)
    }
}
