/*
 * Shows each message as an alert dialog with the orange information icon on the given fragment,
 * through BaseBindingFragment's static showAlertDialog.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import tw.com.rensatix.petpark.R

class ShowInfoMessageCallback(
    private val fragment: BaseBindingFragment<*>
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        BaseBindingFragment.showAlertDialog(
            R.drawable.ic_information_orange,
            message,
            fragment
        )
    }
}
