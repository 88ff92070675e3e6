/*
 * Shows an error text in the fragment's error dialog, passed as its content argument.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Lambda

class ErrorToastLambda(
        private val fragment: BaseBindingFragment<*>
    ) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(errorText: String) {
        fragment.showErrorDialog(content = errorText)
    }

}
