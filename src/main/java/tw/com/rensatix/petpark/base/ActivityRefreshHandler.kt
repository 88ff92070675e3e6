/*
 * Callback that ignores its string argument and shows the given activity's wait dialog.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

internal class ActivityRefreshHandler(
    private val activity: AppNBindingActivity<*>,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.showWaitDialog()
    }
}
