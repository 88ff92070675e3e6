package tw.com.rensatix.petpark.ui.home

// Shows the received message in the fragment's error dialog
class HomeShowMessageB(
    private val fragment: HomeFragment
) : (String) -> Unit {
    /**
     * The first dialog argument is always null; only the message varies.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(null, message)
    }
}
