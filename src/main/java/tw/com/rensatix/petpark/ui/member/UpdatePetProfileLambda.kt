/*
 * When a profile arrives, publishes it both to the shared AppState profile and to the fragment's
 * view model, then asks the view model to update this pet entry. A null profile does nothing.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile

import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter

class UpdatePetProfileLambda(
    private val fragment: UpdatePetProfileFragment,
    private val item: tw.com.rensatix.petpark.data.PetProfile,
    private val adapter: PetProfileAdapter,
    private val position: Int
) : kotlin.Function1<tw.com.rensatix.petpark.data.MyProfile?, kotlin.Unit> {
    override fun invoke(profile: tw.com.rensatix.petpark.data.MyProfile?) {
        if (profile != null) {
            tw.com.rensatix.petpark.utils.AppState.profile.value = profile
            fragment.viewModel.profileData.value = profile
            // The success result is cast to MyProfile? for ProfileUpdatedAction and the error to
            // String for UpdatePetProfileToastAction; position is passed only to the success
            // action.
            fragment.viewModel.updatePetInfo(
                profile.copy(),
                item,
                adapter.getPetProfileIndex(1, item),
                { ProfileUpdatedAction(fragment, item, adapter, position).invoke(it as MyProfile?) },
                { UpdatePetProfileToastAction(fragment).invoke(it as String) }
            )
        }
    }
}
