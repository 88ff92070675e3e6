/*
 * Marks every unread message (isRead 0) in the adapter as read and redraws each changed row on its
 * own. Rows with any other isRead value are left alone.
 */
package tw.com.rensatix.petpark.ui.message

internal class MarkAllReadLambda(
    private val fragment: MessageListFragment,
) : () -> Unit {
    override fun invoke() { fragment.messageAdapter.data.forEachIndexed { index, item ->
            if (item.isRead == 0) {
                item.isRead = 1
                fragment.messageAdapter.notifyItemRangeChanged(index, 1)
            }
        } }
}
