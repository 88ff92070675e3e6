/*
 * Saves fetched profile attribute data into both the view model and the shared AppState. A null
 * result clears both.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.utils.AppState

class ProfileAttributeHandler(
    private val viewModel: EditProfileViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val fetchedProfileData = arg as ProfileAttributeData?
        viewModel.profileAttributeData = fetchedProfileData
        AppState.profileAttributeData = fetchedProfileData
    }
}
