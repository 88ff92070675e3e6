package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

/**
 * Shows each error in a dialog with no title, and the activity stays open.
 */
class DialogErrorCallback(
    private val fragment: BaseBindingFragment<ViewDataBinding>
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        BaseBindingFragment.showErrorDialog(
            fragment = fragment,
            titleResId = null,
            content = message,
            finishActivity = false
        )
    }
}
