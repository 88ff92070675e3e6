package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda

/**
 * Ignores the list it receives and opens the filter dialog, as the filter icon's click handler does
 * once the aggregation is loaded (a re-click of the icon would come within the click guard's time).
 */
class SearchFilterIconClick(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        owner.viewModel.showSortDialog(owner.requireContext(), SearchFilterRefresh(owner))
    }
}
