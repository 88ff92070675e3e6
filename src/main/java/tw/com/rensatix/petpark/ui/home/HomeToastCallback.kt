/*
 * Forwards the message to showErrorDialog, with null and false as the other arguments.
 */
package tw.com.rensatix.petpark.ui.home

class HomeToastCallback(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        fragment.showErrorDialog(null, errorMsg, false)
    }
}
