/*
 * Shows each incoming message through AppNBindingActivity.showErrorDialog for the held activity.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class ShowMessageLambda(
    private val activity: AppNBindingActivity<*>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        AppNBindingActivity.showErrorDialog(activity, p1)
    }
}
