/*
 * Routes taps on home views by clickType, using the tapped view's String tag as the code.
 */
package tw.com.rensatix.petpark.ui.home

import android.view.View
import db.ClickGuard

class HomeClickListener(
    private val clickType: Int,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (clickType) {
            // Type 0 skips ClickGuard but ignores an empty or non-String tag.
            0 -> {
                if (it.tag !is String) return
                val menuCode = it.tag.toString()
                if (menuCode.isNotEmpty()) {
                    fragment.loadCategory(menuCode)
                }
            }
            1 -> {
                if (ClickGuard.isValidClick(it) && (it.tag is String)) {
                    fragment.handleMenuCode(it.tag as String)
                }
            }
            else -> {
                if (ClickGuard.isValidClick(it) && (it.tag is String)) {
                    fragment.loadCategory(it.tag as String)
                }
            }
        }
    }
}
