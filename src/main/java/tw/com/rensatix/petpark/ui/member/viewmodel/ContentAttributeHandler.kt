/*
 * Takes loaded content and, only if its first custom attribute has a non-empty value, navigates
 * from the member center to the web screen with that value and the profile_pics string; null data
 * or an empty attribute list does nothing.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.view.View
import androidx.navigation.findNavController
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import navcontrol.NavigationHelper

class ContentAttributeHandler(
    private val view: View
) : (ContentData?) -> Unit {
    override fun invoke(data: ContentData?) {
        if (!data?.custom_attributes.isNullOrEmpty()) {
            if (!data?.custom_attributes?.get(0)?.value.isNullOrEmpty()) {
                view.findNavController().navigate(
                    tw.com.rensatix.petpark.ui.member.ActionMemberCenterFragmentToWebFragment(data?.custom_attributes?.get(0)?.value ?: "", view.context.getString(R.string.profile_pics), true, false)
                )
            }
        }
    }
}
