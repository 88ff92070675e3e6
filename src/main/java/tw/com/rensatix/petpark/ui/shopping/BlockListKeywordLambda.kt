/*
 * Passes each error message string it receives to the block data list fragment's error dialog as
 * its content.
 */
package tw.com.rensatix.petpark.ui.shopping

class BlockListKeywordLambda(private val fragment: BlockDataListFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
