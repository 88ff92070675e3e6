package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.R

class ProfilePicNavigationLambda(private val fragment: MemberCenterFragment) :
    Function1<ContentData?, Unit> {
    /**
     * Navigates to the profile pictures page.
     *
     * Only navigates while the current destination is the member center page,
     * passing the first custom attribute value and the page title.
     *
     * @param content The [ContentData] whose first custom attribute value is passed on.
     */
    override fun invoke(content: ContentData?) {
        // Exit early if required data is missing
        val storeId = content?.custom_attributes?.takeIf { it.isNotEmpty() }
            ?.get(0)?.value?.takeIf { it.isNotEmpty() } ?: return
        // Past the early return, the first custom attribute exists and its value is non-empty.
        val ctrl = NavigationHelper.findNavController(fragment)
        // Navigation runs only when this id equals R.id.memberCenterFragment; a null or different
        // result drops the call.
        if (ctrl.currentDestination?.id == R.id.memberCenterFragment) {
            ctrl
                .navigate(
                    ActionMemberCenterFragmentToWebFragment(content?.custom_attributes?.get(0)?.value ?: "", fragment.resources.getString(R.string.profile_pics), false, true)
                )
        }
    }
}
