package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.showAlertDialog

class SearchProductInfoLambda(
    private val fragment: SearchProductFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // Shows msg as an information alert rather than an error dialog.
        showAlertDialog(R.drawable.ic_information_orange, msg, fragment)
    }
}
