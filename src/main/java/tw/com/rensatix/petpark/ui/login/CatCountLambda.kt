/*
 * Stores a picked cat count in the view model and shows it in catCountTv, as the cat count dialog
 * callback.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding

class CatCountLambda(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        // The cast throws if the dialog passes anything but a non-null String.
        fragment.viewModel.petCatCount.setValue(it as String)
        (fragment.binding as FragmentCreateMyPetProfileBinding).catCountTv.setText(it)
    }
}
