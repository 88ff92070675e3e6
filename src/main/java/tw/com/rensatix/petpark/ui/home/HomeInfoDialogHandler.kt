/*
 * Shows the message in an alert with the orange information icon rather than the error dialog.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

class HomeInfoDialogHandler(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showAlertDialog(R.drawable.ic_information_orange, it)
    }
}
