package tw.com.rensatix.petpark.ui.member

/**
 * Shows a plain error message through the fragment's error dialog; all other dialog options keep
 * their defaults.
 */
internal class ShowMessageAction(
    private val fragment: AddressListFragment,
) : (String) -> Unit {
    /**
     * The message is shown unchanged, with no title or other options set here.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
