/*
 * Receives a list of content entries and takes the first custom attribute of the first entry as
 * the page link.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

// Opens the subscription terms page once its link is loaded, then hides the wait dialog.
class TermsLinkHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        val data = it as List<ContentData>
        // Navigates only when the list has entries and that attribute value is neither null nor
        // empty; otherwise it only hides the dialog.
        if (data.isNotEmpty() && !data[0].custom_attributes.firstOrNull()?.value.isNullOrEmpty()) {
            val value = data[0].custom_attributes[0].value ?: ""
            val title = fragment.resources.getString(R.string.login_i_agree_for_email_subscribed_2)
            val bundle = Bundle()
            // Uses the same keys as LoginToWebAction's arguments, with the bottom tab hidden and
            // the confirm layout shown.
            bundle.putString("link", value)
            bundle.putString("title", title)
            bundle.putBoolean("isNeedShowBottomTab", false)
            bundle.putBoolean("show_confirm_layout", true)
            NavigationHelper.findNavController(fragment).navigate(R.id.webFragment, bundle, null)
        }
        // Runs on both paths, so the dialog closes even when there is no link.
        fragment.dismissWaitDialog()
    }
}
