/*
 * Forwards every click to the layout's listenCallback.onConfirm whatever the kind, and does
 * nothing when no callback is set.
 */
package tw.com.rensatix.petpark.view

import android.view.View

class InputLayoutClickListener(
    private val layoutView: InputLayoutView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> layoutView.listenCallback?.onConfirm()
            else -> layoutView.listenCallback?.onConfirm()
        }
    }
}
