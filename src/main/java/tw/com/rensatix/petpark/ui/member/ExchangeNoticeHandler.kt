package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import nav.NavigationUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

/**
 * Opens the return/exchange notice web page when the first loaded content item carries a link
 * and the member center is still the current destination, then hides the loading state.
 */
internal class ExchangeNoticeHandler(
    private val fragment: MemberCenterFragment,
) : (List<ContentData>) -> Unit {

    /**
     * Loading is hidden on every path, including an empty list or a missing link.
     */
    override fun invoke(it: List<ContentData>) {
        if (it.isNotEmpty()) {
            val url = it[0].custom_attributes.firstOrNull()?.value
            if (!url.isNullOrEmpty()) {
                val destinationId =
                    NavigationUtils.findNavController(fragment).currentDestination?.id
                // Navigates only if the user is still on the member center when the content
                // arrives.
                if (destinationId == R.id.memberCenterFragment) {
                    val link = it[0].custom_attributes[0].value ?: ""
                    val title = fragment.resources.getString(R.string.profile_return_exchange_notice)
                    // These keys make up the arguments passed to webFragment.
                    val bundle = Bundle().apply {
                        putString("link", link)
                        putString("title", title)
                        putBoolean("isNeedShowBottomTab", false)
                        putBoolean("show_confirm_layout", true)
                    }
                    NavigationUtils.findNavController(fragment).navigate(R.id.webFragment, bundle, null)
                }
            }
        }
        fragment.dismissWaitDialog()
    }
}
