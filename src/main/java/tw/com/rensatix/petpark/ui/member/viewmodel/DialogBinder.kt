/*
 * Fills one of three dialog layouts with content. The constructor picks the layout by type: 1 for
 * the add-to-cart notice, 2 for the rules description, and any other value for the about-points
 * page. onBind must follow the same type split, since each branch looks up views that exist only
 * in its own layout.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bridge2.DispatchRunnable
import app.util3.CommonUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.evnevo.android.booster.commons.app.BaseApp
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.databinding.DialogAboutPointBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener

/**
 * Html.fromHtml with a single argument is deprecated.
 */
@Suppress("DEPRECATION")
class DialogBinder(
    val content: String,
    val type: Int) : OnBindView<CustomDialog>(if (type == 1) R.layout.dialog_add_to_cart_success else if (type == 2) R.layout.dialog_rules_description_layout else R.layout.dialog_about_point) {
    override fun onBind(dialog: CustomDialog, v: View) {
        if (type == 1) {
            try {
                val textTv = v.findViewById<AppCompatTextView>(R.id.text_tv)
                textTv!!.text = content
                // DispatchRunnable, built with the dialog and code 7, is queued on the text view
                // to run 2000 ms after binding.
                textTv.postDelayed(DispatchRunnable(dialog, 7), 2000L)
            } catch (e: Exception) {
            }
        } else if (type == 2) {
            // 調整對話框高度
            v.findViewById<LinearLayoutCompat>(R.id.root_view_layout).let {
                val params = it.layoutParams
                // Fixes the root height at 320 dp, converted to pixels for the app's display.
                params.height = CommonUtils.dpToPx(BaseApp.instance, 320f)
                it.layoutParams = params
            }
            val rulesDescriptionTv =
                v.findViewById<AppCompatTextView>(R.id.rules_description_tv)
            if (content.isNotEmpty()) {
                // HTML ignores plain line breaks, so each newline becomes <br/> first: "a\nb"
                // renders as two lines.
                rulesDescriptionTv.text = Html.fromHtml(content.replace("\n", "<br/>"))
            }
            v.findViewById<AppCompatImageView>(R.id.closeIv)!!
                .setOnClickListener(DialogDismissClickListener(dialog, 14))
        } else {
            (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogAboutPointBinding?)
                ?.let {
                it.closeIv.setOnClickListener(DismissClickListener(dialog, 26))
                // Renders content as an HTML string in the WebView, with no base or history URL.
                it.noticeWebview.loadDataWithBaseURL(
                    null,
                    content,
                    "text/html",
                    "charset=UTF-8",
                    null)
            }
        }
    }
}
