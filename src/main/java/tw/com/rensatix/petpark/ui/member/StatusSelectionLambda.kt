package tw.com.rensatix.petpark.ui.member

import android.util.Log

class StatusSelectionLambda(private val fragment: MyOrderListFragment) :
    Function1<List<Int>, Unit> {
    /**
     * Handles status selection updates.
     *
     * - Joins selected statuses and updates the UI.
     * - Reloads the first page with the selected filters.
     */
    override fun invoke(currentStatusSelect: List<Int>) {
        // Mark whether any status is selected
        fragment.orderViewModel.hasStatusFilter
            .setValue(currentStatusSelect.isNotEmpty())

        fragment.orderViewModel.statusFilters = currentStatusSelect

        // Join the statuses into a comma-separated string for the query
        var sb = StringBuilder();
        val arr = fragment.orderViewModel.statusList.getValue()

        for ((i, s) in currentStatusSelect.withIndex()) {
            // Each selected status value is used directly as an index into statusList; null or
            // empty labels are left out.
            if ((arr?.size ?: 0) > s && arr != null && !arr[s].isNullOrEmpty()) {
                sb.append(arr[s])
                // A comma follows each kept label unless it sits at the last selection position.
                if (i < currentStatusSelect.size - 1) {
                    sb.append(",")
                }
            }
        }
        var selectedValue = sb.toString()

        // Drop a trailing separator
        if (sb.toString().endsWith(",")) {
            // A skipped last entry leaves a trailing comma. For example, labels "A" and "" give
            // "A,", which becomes "A".
            val end = sb.toString().lastIndexOf(",")
            selectedValue = sb.toString().substring(0, end)
        } else {
            selectedValue = sb.toString()
        }
        Log.d("selectedValue", selectedValue)
        fragment.orderViewModel
            .initFilter(selectedValue)

        // Reset pagination and load from page 1 with selected filters
        fragment.orderViewModel.page
            .setValue(1)

        // page was just set to 1 and setValue is synchronous, so this loads page 1.
        fragment.loadOrders(fragment.orderViewModel.page.getValue() ?: 1)
    }
}
