/*
 * Saves the received other-animal count string in the view model and shows it in its text view.
 */
package tw.com.rensatix.petpark.ui.login

class OtherAnimalCountHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.viewModel.petOtherCount.value = it as String
        fragment.binding.otherAnimalCountTv.text = it
    }
}
