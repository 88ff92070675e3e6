package tw.com.rensatix.petpark.ui.member

import android.view.View
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.data.ProfileAttributeOption
import tw.com.rensatix.petpark.databinding.FragmentEditPetProfileBinding

/**
 * Applies a pet type picked from the type options to a single [PetProfile] row.
 *
 * The breed list is chosen from the selected option's label (dogs, cats or other animals). When
 * that list does not contain the pet's current breed value, the breed (`changePetBreedValue` and
 * `pet_breed`) is cleared. A changed row is then refreshed in the RecyclerView.
 */
internal class PetOptionSelectedAction(
    private val pet: PetProfile,
    private val fragment: UpdatePetProfileFragment,
) : (ProfileAttributeOption) -> Unit {

    /**
     * Sets the new type first, so the breed check below uses the newly picked value.
     */
    override fun invoke(selected: ProfileAttributeOption) {
        pet.petsText = selected.label
        pet.changePetsValue = selected.value

        val typeValue = pet.changePetsValue
        if (!typeValue.isNullOrEmpty()) {
            // The labels are matched exactly; any label not listed here, in any language, uses the
            // other-animal list.
            val breeds = when (selected.label) {
                "狗" -> fragment.petAdapter.dogs
                "貓" -> fragment.petAdapter.cats
                "狗狗" -> fragment.petAdapter.dogs
                "貓貓" -> fragment.petAdapter.cats
                else -> fragment.petAdapter.otherAnimal
            }
            // Runs only when the type value is non-empty; an empty value keeps the breed.
            if (!breeds.contains(pet.changePetBreedValue)) {
                pet.changePetBreedValue = ""
                pet.pet_breed = ""
            }
        }

        if (pet.isChanged()) {
            val index = fragment.petAdapter.data.indexOf(pet)
            if (index != -1 && index < fragment.petAdapter.data.size) {
                // Posted because calling notifyItemChanged while RecyclerView is computing layout
                // throws; -1 means this row is no longer in the adapter.
                fragment.binding.dataRecycler.post { fragment.petAdapter.notifyItemChanged(index) }
            }
        }
    }
}
