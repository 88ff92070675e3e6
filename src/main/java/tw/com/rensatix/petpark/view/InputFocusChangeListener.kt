/*
 * Reacts to focus changes on an InputLayoutView's edit text by swapping its background, then
 * passes the new focus state to the layout's callback.
 */
package tw.com.rensatix.petpark.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class InputFocusChangeListener(
    private val layoutView: InputLayoutView,
    private val editText: AppCompatEditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        InputLayoutView.run {
            try {
                if (hasFocus) {
                    // view!! throws if the view is null, and the catch below prints that error and
                    // swallows it.
                    layoutView.setBackgroundSafely(layoutView.focusBackgroundRes, view!!)
                    if (layoutView.tvErrorNotice.visibility != View.INVISIBLE && layoutView.textBeforeError == layoutView.edtInput.text.toString()) {
                    }
                } else {
                    // On blur, the default background comes back only while the field is enabled,
                    // so a disabled field keeps its current background.
                    if (editText.isEnabled) {
                        layoutView.setBackgroundSafely(layoutView.defaultBackgroundRes, view!!)
                    }

                    if (layoutView.tvErrorNotice.visibility != View.INVISIBLE && layoutView.textBeforeError == layoutView.edtInput.text.toString()) {
                    }

                }

                // Runs after the background change, and any exception inside this block is printed
                // rather than passed on.
                layoutView.listenCallback?.onFocusChanged(hasFocus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
