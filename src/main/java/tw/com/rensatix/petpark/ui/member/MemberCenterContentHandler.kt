/*
 * Navigates only when every check passes: data is present, there is at least one custom attribute,
 * the first value is non-empty, and the member center is the current destination.
 */
package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

/**
 * Opens the store profile page for the first custom attribute's link while the member center is showing.
 */
class MemberCenterContentHandler(
    private val fragment: MemberCenterFragment,
) : Function1<ContentData?, Unit> {
    override fun invoke(data: ContentData?) {
        if (data != null && !data.custom_attributes.isNullOrEmpty()) {
            val link = data.custom_attributes!![0].value
            if (!link.isNullOrEmpty()) {
                val navController = NavigationHelper.findNavController(fragment)
                val currentDestination = navController.currentDestination
                // The action is defined from the member center, so firing it from any other
                // destination would make navigate throw; this check skips those cases.
                if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                    val actionId = data.custom_attributes!![0].value ?: ""
                    val navController =
                        NavigationHelper.findNavController(fragment)
                    // The title comes from the store profile string, with the bottom tab shown and
                    // the confirm layout hidden.
                    navController.navigate(
                        ActionMemberCenterFragmentToWebFragment(actionId, fragment.resources.getString(R.string.profile_store_profile), true, false)
                    )
                }
            }
        }
    }
}
