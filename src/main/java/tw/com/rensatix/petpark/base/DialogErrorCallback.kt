/*
 * Shows each message in the given fragment's error dialog, without a title, when invoked as a
 * String callback.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class DialogErrorCallback(
    private val fragment: BaseBindingFragment<*>
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(
            title = null,
            content = message,
            hasTitle = false
        )
    }
}
