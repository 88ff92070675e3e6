/*
 * Records a new breed value on a pet and, when the pet now counts as changed, asks the list to
 * redraw that pet's row.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.FragmentEditPetProfileBinding

class PetBreedChangeListener(private val pet: PetProfile, private val fragment: UpdatePetProfileFragment) :
    Function1<String, Unit> {
    override fun invoke(petBreedValue: String) {
            // The value is stored even when the pet turns out unchanged, so later isChanged checks
            // can see it.
            pet.changePetBreedValue = petBreedValue
            if (pet.isChanged()) {
                // indexOf matches by equality, so a pet that is no longer in the adapter data
                // gives -1 and nothing is redrawn.
                val index = fragment.petAdapter.data.indexOf(pet)
                // The change notice is posted to the recycler, so it runs later on the UI thread
                // rather than during the current callback.
                if (index != -1 && index < fragment.petAdapter.data.size) {
                    (fragment.binding as FragmentEditPetProfileBinding).dataRecycler.post(
                        NotifyItemChangedRunnable(fragment, index, 5)
                    )
                }
            }
    }
}
