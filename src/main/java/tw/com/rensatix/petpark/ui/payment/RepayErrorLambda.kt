/*
 * Dismisses the repay screen's wait dialog, then shows the error, cast to a non-null String, in an
 * error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class RepayErrorLambda(private val fragment: RepayFragment) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        val errorMessage = errorMessage as String
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = errorMessage)
    }
}
