package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows a dialog on UpdatePetProfileFragment with the given text as its first argument.
 */
class UpdatePetProfileLoadingLambda(
    private val fragment: UpdatePetProfileFragment,
) : (String) -> Unit {
    override fun invoke(loading: String) {
        // This is a two-argument call, so loading goes where other callers pass null.
        fragment.showErrorDialog(loading)
    }
}
