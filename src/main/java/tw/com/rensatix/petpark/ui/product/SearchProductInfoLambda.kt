/*
 * Shows the received message in an alert dialog with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

class SearchProductInfoLambda(
    private val fragment: SearchProductFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showAlertDialog(R.drawable.ic_information_orange, msg)
    }
}
