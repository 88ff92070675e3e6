/*
 * Dismisses the fragment's wait dialog, then shows the received message as a long toast.
 */
package tw.com.rensatix.petpark.ui.payment

import android.widget.Toast

class CheckOutToastLambda(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.dismissWaitDialog()
        Toast.makeText(fragment.requireContext(), p1, Toast.LENGTH_LONG).show()
    }
}
