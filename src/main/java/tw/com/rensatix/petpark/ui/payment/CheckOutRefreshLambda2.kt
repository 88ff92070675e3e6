/*
 * Closes the checkout wait dialog on any message and ignores its text.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutRefreshLambda2(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dismissWaitDialog()
    }
}
