/*
 * Handles clicks on the message screen, with type choosing the action: 0 marks every notification
 * of the shown tab as read, 1 switches to tab 1, and any other value switches to tab 2. Each
 * branch first asks ClickGuard.isAllowed and drops the click when it returns false. Tab switches
 * go through fragment.viewModel.setSelectedTab, while mark-all-read goes through the view model of
 * a child fragment taken from fragment.fragments.
 */
package tw.com.rensatix.petpark.ui.message

import android.view.View
import click.ClickGuard

class MessageTabClickListener(
    private val fragment: MessageFragment,
    private val type: Int // 0: 全部已讀, 1: 最新消息, 2: 活動推廣
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> { // 全部已讀
                if (!ClickGuard.isAllowed(v)) return
                val currentTab = fragment.viewModel.messageTypeLiveData.value
                // Any value other than 1, null included, sends a type 2 request through the child
                // at index 1, while tab 1 sends type 1 through index 0.
                if (currentTab != 1) {
                    val adapter = (fragment.fragments[1] as PromotionalActivitiesNotificationFragment)
                    adapter.promotionViewModel.readAllNotifications(
                        2,
                        MarkAllReadAction(adapter),
                        { errorMsg ->
                            adapter.showErrorDialog(content = errorMsg)
                        }
                    )
                } else {
                    val adapter = (fragment.fragments[0] as MessageListFragment)
                    adapter.messageViewModel.readAllNotifications(
                        1,
                        MarkAllReadLambda(adapter),
                        { errorMsg ->
                            adapter.showErrorDialog(content = errorMsg)
                        }
                    )
                }
            }
            1 -> { // 最新消息
                if (!ClickGuard.isAllowed(v)) return
                // The check skips setting a tab that is already selected.
                if (fragment.viewModel.messageTypeLiveData.value != 1) {
                    fragment.viewModel.setSelectedTab(1)
                }
            }
            else -> { // 活動推廣
                if (!ClickGuard.isAllowed(v)) return
                if (fragment.viewModel.messageTypeLiveData.value != 2) {
                    fragment.viewModel.setSelectedTab(2)
                }
            }
        }
    }
}
