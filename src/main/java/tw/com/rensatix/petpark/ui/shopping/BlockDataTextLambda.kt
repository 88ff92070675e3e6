/*
 * Shows each received text in the block list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

class BlockDataTextLambda(private val fragment: BlockDataListFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.showErrorDialog(content = text)
    }
}
