/*
 * Error callback that shows each received message in the fragment's error dialog.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class ResourceAddedErrorLambda(
    private val fragment: BaseBindingFragment<*>
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
