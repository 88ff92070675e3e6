package tw.com.rensatix.petpark.ui.home

// Shows the received message in the fragment's error dialog
class HomeShowMessageD(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(null, message)
    }
}
