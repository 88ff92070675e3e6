/*
 * Shows the given text in an alert dialog with the orange information icon drawable.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R

/**
 * 提示資訊
 */
internal class InfoMessageHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        homeFragment.showAlertDialog(R.drawable.ic_information_orange, it)
    }
}
