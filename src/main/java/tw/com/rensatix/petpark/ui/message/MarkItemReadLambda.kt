/*
 * Marks as read the message at a position fixed when the lambda is built, then redraws that one
 * row; the list passed to invoke is ignored.
 */
package tw.com.rensatix.petpark.ui.message

import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter

internal class MarkItemReadLambda(
    private val adapter: MessageAdapter,
    private val position: Int,
) : (List<Int>) -> Unit {
    override fun invoke(p1: List<Int>) { adapter.getItem(position).isRead = 1
        adapter.notifyItemRangeChanged(position, 1) }
}
