/*
 * Handles clicks on the order list screen, acting only when ClickGuard.isClickAllowed approves the
 * clicked view.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import app.guard.ClickGuard
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.view.OrderStatusFilterDialog

class MyOrderListClickListener(
    private val fragment: MyOrderListFragment,
    // 0 = switch the main activity tab, any other value = order status filter dialog
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    (fragment.activity as MainActivity).navigateToTab(5, null)
                }
            }
            else -> { // order status filter
                if (ClickGuard.isClickAllowed(view)) {
                    // The dialog opens with the view model's current status filters preselected,
                    // or with none selected when those filters are null.
                    val initiallySelectedStatuses = fragment.orderViewModel.statusFilters ?: ArrayList()
                    val orderStatusFilterDialog = OrderStatusFilterDialog(
                        initiallySelectedStatuses,
                        OrderStatusFilterCallback(fragment)
                    )
                    // The dialog is shown through the child fragment manager under the tag
                    // "dialog", which ties it to this fragment's lifecycle.
                    fragment.childFragmentManager
                        .let { fm -> orderStatusFilterDialog.show(fm, "dialog") }
                }
            }
        }
    }

}
