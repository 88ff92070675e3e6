package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda


/**
 * Error callback for the online bought products screen; it casts the message to String and shows
 * it in an error dialog, not a toast.
 */
internal class ShowErrorToastAction(private val fragment: BoughtProductsOnlineFragment): Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        fragment.showErrorDialog(content = o as String)
    }
}
