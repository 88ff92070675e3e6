package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R

/**
 * Error callback for the collection screen: it closes the wait dialog first and then shows the
 * String message in an alert with the orange information icon.
 */
internal class ShowIconDialogAction(private val fragment: MyCollectionFragment): Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        val message = o as String
        fragment.dismissWaitDialog()
        fragment.showAlertDialog(R.drawable.ic_information_orange, message)
    }
}
