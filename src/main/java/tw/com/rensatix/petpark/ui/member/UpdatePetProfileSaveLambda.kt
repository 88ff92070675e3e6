package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.utils.AppState

/**
 * Publishes a loaded profile to the shared app state and the fragment's view model.
 */
class UpdatePetProfileSaveLambda(
    private val fragment: UpdatePetProfileFragment,
) : (tw.com.rensatix.petpark.data.MyProfile?) -> Unit {
    override fun invoke(profile: tw.com.rensatix.petpark.data.MyProfile?) {
        // A null profile is ignored, so both holders keep their last value.
        if (profile != null) {
            AppState.profile.value = profile
            fragment.viewModel.profileData.value = profile
        }
    }
}
