/*
 * Click listener that passes the view's tag to the fragment: mode 0 opens a category, any other
 * mode opens an app page.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View

/**
 * Passes the clicked view's non-empty String tag on to the fragment.
 */
class TagClickListener(
    val fragment: BlockDataListFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val tag = view.tag
                // Null, non-String or empty tags are ignored, so a view without a tag does
                // nothing.
                if (tag != null && tag is String && tag.isNotEmpty()) {
                    fragment.navigateToCategory(tag)
                }
            }
            else -> {
                val tag = view.tag
                if (tag != null && tag is String && tag.isNotEmpty()) {
                    fragment.openAppPage(tag)
                }
            }
        }
    }
}
