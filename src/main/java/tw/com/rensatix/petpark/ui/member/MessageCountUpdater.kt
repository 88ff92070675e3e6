/*
 * Shows the unread message count on both of the member center's count badges and keeps the text
 * and visibility of the two in step.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import kotlin.jvm.internal.Lambda

internal class MessageCountUpdater(
    private val fragment: MemberCenterFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        val count = (o as Number).toInt()
        // A zero or negative count hides the badge and leaves its previous text in place.
        if (count <= 0) fragment.binding.titleMessageCount.visibility = View.GONE
        else {
            // Large counts are capped, so 150 shows as 99+ and 42 shows as 42.
            if (count > 99) {
                fragment.binding.titleMessageCount.text = "99+"
                fragment.binding.miniTitleMessageCount.text = "99+"
            } else {
                fragment.binding.titleMessageCount.text = "$count"
                fragment.binding.miniTitleMessageCount.text = "$count"
            }
            fragment.binding.titleMessageCount.visibility = View.VISIBLE
        }
        // Copying the visibility here also hides the mini badge in the count <= 0 branch, which
        // changes only the main badge.
        fragment.binding.miniTitleMessageCount.visibility = fragment.binding.titleMessageCount.visibility
    }
}
