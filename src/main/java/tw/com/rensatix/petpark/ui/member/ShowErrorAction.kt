package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.base.showErrorDialog

/**
 * Error callback. The payload must be a String or the cast throws.
 */
internal class ShowErrorAction(private val fragment: UpdatePetProfileFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        showErrorDialog(fragment, errorMessage = o as String)
    }
}
