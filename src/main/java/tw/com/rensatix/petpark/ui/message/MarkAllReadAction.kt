/*
 * Marks every unread item (isRead == 0) in the fragment's adapter as read (1). Only those rows are
 * refreshed; the change stays in the adapter's items.
 */
package tw.com.rensatix.petpark.ui.message

class MarkAllReadAction(private val fragment: PromotionalActivitiesNotificationFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            messageAdapter.data.forEachIndexed { index, notificationItem ->
                if (notificationItem.isRead == 0) {
                    notificationItem.isRead = 1
                    messageAdapter.notifyItemRangeChanged(index, 1)
                }
            }
        }
    }
}
