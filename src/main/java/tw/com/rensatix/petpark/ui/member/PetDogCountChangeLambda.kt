package tw.com.rensatix.petpark.ui.member

/** Stores a changed dog count and updates the matching custom attribute. */
class PetDogCountChangeLambda(private val fragment: UpdatePetProfileFragment) :
    kotlin.Function1<String, kotlin.Unit> {
    override fun invoke(newValue: String) {
        // Unchanged values are ignored, so the custom attribute is updated only on a real change.
        if (fragment.viewModel.petDogCount.value != newValue) {
            fragment.viewModel.petDogCount.value = newValue
            UpdatePetProfileFragment.updateCustomAttribute(fragment, "pet_dog_cnt", newValue)
        }
    }
}
