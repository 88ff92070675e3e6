package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an alert with an information icon on BoughtProductsOnlineFragment.
 */
class ProfileSettingsIconMessageLambda(
    private val fragment: BoughtProductsOnlineFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // The argument order is icon, message, fragment, while showErrorDialog takes the fragment
        // first.
        BaseBindingFragment.showAlertDialog(R.drawable.ic_information_orange, msg, fragment)
    }
}
