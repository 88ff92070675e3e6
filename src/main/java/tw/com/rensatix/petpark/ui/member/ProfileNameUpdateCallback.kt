/*
 * Opens a returned non-empty URL with CommonUtils.openUrl and sets needsRefresh on the fragment;
 * an empty string does nothing.
 */
package tw.com.rensatix.petpark.ui.member

import app.util3.CommonUtils

class ProfileNameUpdateCallback(
    private val fragment: UpdateMemberProfileFragment
) : Function1<String, Unit> {

    override fun invoke(urlString: String) {
        if (urlString.isNotEmpty()) {
            fragment.needsRefresh = true
            CommonUtils.openUrl(fragment.requireContext(), urlString)
        }
    }
}
