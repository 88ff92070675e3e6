/*
 * Hides the wait dialog, then shows the received message, which must be a non-null String, in an
 * error dialog.
 */
package tw.com.rensatix.petpark.ui.login

class CreateProfileErrorHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = it as String)
    }
}
