/*
 * Function object that shows a received message in the fragment's error dialog without a title.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class BlockDataListErrorLambda(
    private val fragment: BlockDataListFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(title = null, content = message, hasTitle = false)
    }
}
