/*
 * Clickable span for the login screen's rules text. Kind 0 requests the service rules page and any
 * other kind requests the privacy rules page, both through fragment.requestLogin.
 */
package tw.com.rensatix.petpark.ui.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(private val fragment: LoginFragment, private val color: Int, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> fragment.requestLogin("app-tinymce-servicerules")
            else -> fragment.requestLogin("app-tinymce-privacyrules")
        }
    }

    /**
     * Both kinds are drawn the same way: the given colour replaces the text colour and linear text
     * is turned off.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.color = color
                ds.isLinearText = false
            }
            else -> {
                ds.color = color
                ds.isLinearText = false
            }
        }
    }
}
