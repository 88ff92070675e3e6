/*
 * Hands an error message to BaseViewModel.clearCartOnError, together with the online flag and a
 * HomeMessageHandler2 that shows messages in an error dialog.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel

class HomeLoadStringAction(
    private val fragment: HomeFragment,
    private val isOnline: Boolean,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        BaseViewModel.clearCartOnError(
            msg,
            HomeMessageHandler2(fragment),
            isOnline
        )
    }
}
