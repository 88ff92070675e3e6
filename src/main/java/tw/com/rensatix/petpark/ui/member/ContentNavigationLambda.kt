/*
 * Opens a web screen from the member center for a content item. It uses the item's first custom
 * attribute value and its name. It does nothing when the item is null, has no attributes, or that
 * first value is empty.
 */
package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

class ContentNavigationLambda(private val fragment: MemberCenterFragment): Function1<ContentData?, Unit> {
    override fun invoke(it: ContentData?) {
        if (it != null && !it.custom_attributes.isNullOrEmpty() && !it.custom_attributes[0].value.isNullOrEmpty()) {
            // Navigation fires only while the controller is still on memberCenterFragment, the
            // only place this action is defined from; otherwise the tap is dropped.
            if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.memberCenterFragment) {
                NavigationHelper.findNavController(fragment).navigate(
                    ActionMemberCenterFragmentToWebFragment(it.custom_attributes[0].value ?: "", it.name ?: "", false, true)
                )
            }
        }
    }
}
