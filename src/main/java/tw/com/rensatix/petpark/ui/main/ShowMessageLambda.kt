/*
 * Shows the received string as the content of a dialog on the held activity.
 */
package tw.com.rensatix.petpark.ui.main

class ShowMessageLambda(
    private val activity: MainActivity
)  : (String) -> Unit {
    override fun invoke(it: String) {
        MainActivity.showDialog(activity, content = it)
    }
}
