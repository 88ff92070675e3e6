/*
 * Shows a received message on the search page in an alert dialog with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

class SearchProductInfoHandler(private val fragment: SearchProductFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showAlertDialog(
            R.drawable.ic_information_orange,
            message
        )
    }
}
