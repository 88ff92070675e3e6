/*
 * Stores a received profile attribute in the shared AppState. It then reapplies the gender from
 * the fragment's current profile data, using 0 when that data or its gender is null.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.utils.AppState

class ProfileAttributeCallback(private val fragment: UpdateMemberProfileFragment
) : (ProfileAttributeData) -> Unit {
    override operator fun invoke(profileAttribute: ProfileAttributeData) {
        AppState.profileAttributeData = profileAttribute
        val gender = fragment.viewModel.profileData.value?.gender ?: 0
        fragment.selectGender(gender)
    }
}
