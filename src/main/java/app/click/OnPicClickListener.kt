package app.click

import android.view.View

/**
 * Tap on a picture of a picture pager (the product detail's pictures open the zoom view).
 */
interface OnPicClickListener {
    fun onPicClick(position: Int, view: View)
}
