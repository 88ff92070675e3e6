/*
 * Stores a picked birthday string on the pet profile and, only if the profile now counts as
 * changed, posts a redraw of that pet's row to the recycler.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.PetProfile

class PetBirthdayPickedCallback(
    val pet: PetProfile,
    val fragment: UpdatePetProfileFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val str = value as String
        pet.changePetBirthdayValue = str
        if (!pet.isChanged()) return
        val index = fragment.petAdapter.data.indexOf(pet)
        if (index == -1 || index >= fragment.petAdapter.data.size) return
        fragment.binding.dataRecycler.post(NotifyItemChangedRunnable(fragment, index, 4))
    }
}
