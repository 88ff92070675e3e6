/*
 * Updates the unread message badge: it is hidden for zero or less, shows the exact count from 1 to
 * 99, and shows 99+ above that.
 */
package tw.com.rensatix.petpark.ui.home

import android.view.View

class MessageCountCallback(private val fragment: HomeFragment) : (Int) -> Unit {

    override fun invoke(unreadCount: Int) {
        if (unreadCount <= 0) {
            fragment.binding.messageCount.visibility = View.GONE
        } else {
            // For example, 150 shows 99+ while 42 shows 42.
            if (unreadCount > 99) {
                fragment.binding.messageCount.text = "99+"
            } else {
                fragment.binding.messageCount.text = unreadCount.toString()
            }
            fragment.binding.messageCount.visibility = View.VISIBLE
        }
    }
}
