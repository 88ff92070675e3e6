/*
 * Shows the given error message in the fragment's alert dialog, with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

class InfoMessageLambda(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(errorMessage: String) {
        fragment.showAlertDialog(R.drawable.ic_information_orange, errorMessage)
    }
}
