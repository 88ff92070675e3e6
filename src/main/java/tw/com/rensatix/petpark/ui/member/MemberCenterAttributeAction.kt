package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

/**
 * Opens the page given by the first custom attribute of a content item,
 * as long as the member center is still the current destination.
 */
class MemberCenterAttributeAction(private val fragment: MemberCenterFragment) :
    Function1<ContentData?, Unit> {

    override fun invoke(cd: ContentData?) {
        // Returns for a null item or a null or empty attribute list, so the [0] reads below always
        // have an element.
        if (!(cd != null && cd.custom_attributes?.isNotEmpty() == true)) {
            return
        }

        val hasValue = cd.custom_attributes[0].value?.isNotEmpty() == true
        if (!hasValue) {
            return
        }

        // Read the current destination from the nav controller, compare to fragment id, then navigate.
        val destId = NavigationHelper.findNavController(fragment).currentDestination?.id
        // Once another destination is current, a repeated call does nothing instead of navigating
        // a second time.
        if (destId == R.id.memberCenterFragment) {
            val nav = NavigationHelper.findNavController(fragment)
            val attr = cd.custom_attributes[0].value ?: ""
            val name = cd.name ?: ""
            val action = ActionMemberCenterFragmentToWebFragment(attr, name, false, true)
            nav.navigate(action)
        }
    }
}
