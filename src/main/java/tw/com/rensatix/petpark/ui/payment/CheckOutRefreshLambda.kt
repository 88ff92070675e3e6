package tw.com.rensatix.petpark.ui.payment

/**
 * Closes the wait dialog and ignores the received string.
 */
class CheckOutRefreshLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dismissWaitDialog()
    }
}
