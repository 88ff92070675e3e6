/*
 * Forwards each message string it receives to the pet profile update fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class PetProfileMessageCallback(
    private val fragment: UpdatePetProfileFragment
) : (String) -> Unit {
    override operator fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
