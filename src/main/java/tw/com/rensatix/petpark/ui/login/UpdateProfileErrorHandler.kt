/*
 * Shows the received message, which must be a non-null String, in an error dialog.
 */
package tw.com.rensatix.petpark.ui.login

class UpdateProfileErrorHandler(private val fragment: UpdateProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) = fragment.showErrorDialog(content = it as String)
}
