/*
 * Shows each error message string it receives as an error dialog on the given block-data list
 * fragment.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class BlockDataMessageCallback(
    private val fragment: BlockDataListFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }

}
