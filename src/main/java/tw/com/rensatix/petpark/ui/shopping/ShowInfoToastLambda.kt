/*
 * Shows each received message string in the host's alert dialog, with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R

class ShowInfoToastLambda(private val host: ShoppingOnlineHomeFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        host.showAlertDialog(
            R.drawable.ic_information_orange,
            it
        )
    }
}
