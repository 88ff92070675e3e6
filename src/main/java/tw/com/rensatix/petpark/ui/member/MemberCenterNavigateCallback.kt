/*
 * Opens the web screen from the member center for a content item. It does so only when the item's
 * first custom attribute has a non-empty value.
 */
package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

class MemberCenterNavigateCallback(private val fragment: MemberCenterFragment) : (ContentData?) -> Unit {
    override operator fun invoke(data: ContentData?) {
        if (data == null) return
        val custom = data.custom_attributes
        // Each guard above returns silently: for null data, for an empty or null attribute list,
        // and for an empty first value.
        if (custom.isNullOrEmpty()) return
        val value = custom[0].value
        if (value.isNullOrEmpty()) return
        val sku = data.name
        val navController = NavigationHelper.findNavController(fragment)
        val currentDestination = navController.currentDestination
        // The action starts from the member center, so navigation is attempted only while that is
        // the current destination.
        if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
            // The item name becomes the second argument, or an empty string when it is null.
            val directions = ActionMemberCenterFragmentToWebFragment(custom[0].value ?: "", sku ?: "", true, false)
            navController.navigate(directions)
        }
    }
}
