/*
 * Shows a received message string as an error dialog on the member profile screen.
 */
package tw.com.rensatix.petpark.ui.member

class UpdateMemberProfileMessageCallback(
    private val fragment: UpdateMemberProfileFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
