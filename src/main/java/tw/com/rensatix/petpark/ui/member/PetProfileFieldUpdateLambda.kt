/*
 * Stores a new cat count on the view model and saves it as the pet_cat_cnt custom attribute.
 */
package tw.com.rensatix.petpark.ui.member

class PetProfileFieldUpdateLambda(
    private val fragment: UpdatePetProfileFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val newCount: String = it as String
        val vm = fragment.viewModel
        // An unchanged value returns early, so choosing the same count again sends no update.
        if (newCount == vm.petCatCount.value) {
            return
        }
        vm.petCatCount.value = newCount
        UpdatePetProfileFragment.updateCustomAttribute(fragment, "pet_cat_cnt", newCount)
    }
}
