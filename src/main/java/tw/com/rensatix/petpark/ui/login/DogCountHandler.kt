/*
 * Saves the received dog count string in the view model and shows the same text in the form.
 */
package tw.com.rensatix.petpark.ui.login

class DogCountHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.viewModel.petDogCount.value = it as String
        fragment.binding.dogCountTv.text = it
    }
}
