/*
 * Routes each message given to this string callback into the pet profile fragment's error dialog,
 * passed as its content.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on UpdatePetProfileFragment.
 */
class UpdatePetProfileToastLambda(
    private val fragment: UpdatePetProfileFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
