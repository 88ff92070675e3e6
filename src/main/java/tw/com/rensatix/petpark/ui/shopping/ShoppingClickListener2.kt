/*
 * Routes taps on shopping home views to the host fragment, and type decides how the view's tag is
 * read. Type 0 reads a ContentData tag, type 1 reads a string app page id, and any other type
 * reads a string category id.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.appcompat.widget.AppCompatTextView
import db.ClickGuard
import tw.com.rensatix.petpark.data.ContentData

class ShoppingClickListener2(
    val type: Int,
    val host: ShoppingOnlineHomeFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (type) {
            // Only type 0 goes through ClickGuard, and an untagged view is ignored. A category
            // link wins over an app page link when both are set. The view's text is passed with
            // the page id, and the cast throws if the view is not an AppCompatTextView.
            0 -> if (ClickGuard.isClickAllowed(v) && v.tag != null) {
                val data = v.tag as ContentData // 轉型
                data.run {
                    if (!linkToCategoryId.isNullOrEmpty()) {
                        host.navigateToCategory(linkToCategoryId!!)
                    } else if (!linkToAppPageId.isNullOrEmpty()) {
                        host.handleAppPageLink(linkToAppPageId!!, (v as AppCompatTextView).getText().toString())
                    }
                }
            }
            // Type 1 needs a non-empty string tag, which is used as the app page id along with the
            // view's text.
            1 -> if (v.tag != null && v.tag is String && (v.tag as String).isNotEmpty()) {
                host.handleAppPageLink(v.tag as String, (v as AppCompatTextView).getText().toString())
            }
            else -> if (v.tag != null && v.tag is String && (v.tag as String).isNotEmpty()) {
                // Any other type treats a non-empty string tag as a category id.
                host.navigateToCategory(v.tag as String)
            }
        }
    }
}
