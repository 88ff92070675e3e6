/*
 * Routes every click to ClickGuard.guard with the clicked view. The type given at construction
 * picks a branch, but every branch, including unlisted types, makes the same call.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import db.ClickGuard

/**
 * 各類型的點擊都交給 ClickGuard 處理。
 */
class TaggedClickListener(val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
        0 -> {
            ClickGuard.guard(v)
        }
        1 -> {
            ClickGuard.guard(v)
        }
        2 -> {
            ClickGuard.guard(v)
        }
        else -> {
            ClickGuard.guard(v)
        }
        }
    }
}
