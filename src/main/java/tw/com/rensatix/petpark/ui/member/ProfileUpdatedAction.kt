package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.utils.AppState

/**
 * Applies an updated profile: stores it in AppState and in the view model,
 * refreshes the edited pet row and posts the profile. Does nothing for a
 * null profile.
 */
class ProfileUpdatedAction(
    private val fragment: UpdatePetProfileFragment,
    private val item: PetProfile,
    private val adapter: PetProfileAdapter,
    private val position: Int,
) : Function1<MyProfile?, Unit> {

    override fun invoke(profile: MyProfile?) {
        // A null profile leaves AppState, the view model and the list untouched.
        if (profile != null) {
            AppState.profile.value = profile
            fragment.viewModel.profileData.value = profile
            item.afterUpdate()
            // The non-null payload reaches onBindViewHolder's payload list, so the row can be
            // updated partly.
            adapter.notifyItemChanged(position, 1)
            org.greenrobot.eventbus.EventBus.getDefault().post(profile)
        }
    }
}
