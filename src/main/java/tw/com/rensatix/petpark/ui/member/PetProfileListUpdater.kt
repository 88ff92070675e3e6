/*
 * After a profile update succeeds, rebuilds the pet list from the view model's profile data and
 * refreshes both the adapter and the add-pet footer.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter

class PetProfileListUpdater(
    private val fragment: UpdatePetProfileFragment,
    private val adapter: PetProfileAdapter,
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) {
            return
        }
        val viewModel = fragment.viewModel
        val customAttributes = (viewModel.profileData.value)?.custom_attributes
        // Counts the custom attributes whose code begins with "pets_"; codes pets_a, pets_b and
        // email give 2, which is passed to convertPetProfiles.
        var petCount = 0
        if (customAttributes != null) {
            for (attr in customAttributes) {
                val code = attr.attribute_code
                if (code != null) {
                    val contains = code.startsWith("pets_")
                    if (contains) {
                        petCount++
                    }
                }
            }
        }
        // Clearing first keeps the list from holding old and new pets together; profileData must
        // be non-null here because of the !! below.
        viewModel.petList.clear()
        val myProfileValue = viewModel.profileData.value
        viewModel.petList.addAll(
            PetProfile.Companion.convertPetProfiles(
                myProfileValue!!,
                petCount
            )
        )
        adapter.setList(viewModel.petList)
        fragment.showAddPetFooter(viewModel.petList.size)
    }
}
