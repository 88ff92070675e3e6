/*
 * Shows an error text from the profile screen in a dialog.
 */
package tw.com.rensatix.petpark.ui.login

class ProfileErrorLambda(private val fragment: CreateMyPetProfileFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
