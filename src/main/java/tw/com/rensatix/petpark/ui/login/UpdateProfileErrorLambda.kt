/*
 * On registration failure, re-enables the sign-up button and shows the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.login

internal class UpdateProfileErrorLambda(private val fragment: UpdateProfileFragment) :
	(String) -> Unit {
	override fun invoke(error: String) {
		fragment.binding.signUpBtn.let {
			it.isEnabled = true
		}
		fragment.showErrorDialog(content = error)
	}
}
