/*
 * Shows the given text in an alert dialog on the block data list fragment, using the orange
 * information icon.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

class InformationDialogLambda(private val owner: BlockDataListFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.showAlertDialog(R.drawable.ic_information_orange, it)

    }
}
