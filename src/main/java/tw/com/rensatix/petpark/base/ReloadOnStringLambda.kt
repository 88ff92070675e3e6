/*
 * Ignores the incoming string and shows the fragment's wait dialog on each call.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class ReloadOnStringLambda(private val fragment: BaseBindingFragment<*>): (String?) -> Unit {

    override fun invoke(t: String?) {
        fragment.showWaitDialog()

    }
}
