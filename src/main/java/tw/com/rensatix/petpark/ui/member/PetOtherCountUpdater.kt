/*
 * Pushes a changed other-pet count into the view model and into the profile's pet_other_cnt
 * attribute.
 */
package tw.com.rensatix.petpark.ui.member

class PetOtherCountUpdater(private val fragment: UpdatePetProfileFragment) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        // An equal value is skipped, so repeated input does not send the attribute again.
        if (value != fragment.viewModel.petOtherCount.value) {
            fragment.viewModel.petOtherCount.value = value
            UpdatePetProfileFragment.updateCustomAttribute(fragment, "pet_other_cnt", value)
        }
    }
}
