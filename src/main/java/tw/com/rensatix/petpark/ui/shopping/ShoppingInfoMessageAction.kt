/*
 * Shows the given text in an alert dialog with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R

class ShoppingInfoMessageAction(private val fragment: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showAlertDialog(R.drawable.ic_information_orange, it)
    }
}
