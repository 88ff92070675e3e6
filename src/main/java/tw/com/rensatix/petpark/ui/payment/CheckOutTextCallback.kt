/*
 * Ignores the received text and only closes the wait dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutTextCallback(private val fragment: CheckOutFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        this.fragment.dismissWaitDialog()
    }
}
