/*
 * Stores an updated profile in the view model's profileData and rebinds the pet form with it; a
 * null result changes nothing.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile

class PetProfileUpdateCallback(
    private val fragment: UpdatePetProfileFragment
) : Function1<MyProfile?, Unit> {

    override fun invoke(updatedProfile: MyProfile?) {
        if (updatedProfile != null) {
            fragment.viewModel.profileData.value = updatedProfile
            fragment.bindProfile(updatedProfile)
        }
    }
}
