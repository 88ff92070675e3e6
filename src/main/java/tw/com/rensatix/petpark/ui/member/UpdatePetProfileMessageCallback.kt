/*
 * Shows a received message string as an error dialog on the pet profile screen.
 */
package tw.com.rensatix.petpark.ui.member

class UpdatePetProfileMessageCallback(
    private val fragment: UpdatePetProfileFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
