/*
 * Forwards each message string to MyPointsRecordFragment, which shows it in an error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class MyPointsRecordMessageHandler(private val fragment: MyPointsRecordFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
