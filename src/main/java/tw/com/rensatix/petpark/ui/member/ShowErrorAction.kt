package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda


/**
 * Error callback for the pet profile screen; it shows the message, which must be a String, in an
 * error dialog.
 */
internal class ShowErrorAction(private val fragment: UpdatePetProfileFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        fragment.showErrorDialog(content = o as String)
    }
}
