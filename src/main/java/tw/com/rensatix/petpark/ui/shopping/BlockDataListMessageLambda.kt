/*
 * Passes each message string to the fragment's error dialog as its content.
 */
package tw.com.rensatix.petpark.ui.shopping

class BlockDataListMessageLambda(private val fragment: BlockDataListFragment) :
    (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
