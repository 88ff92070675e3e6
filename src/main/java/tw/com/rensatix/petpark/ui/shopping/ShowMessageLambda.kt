/*
 * Shows a string message as an error dialog on the block data list screen.
 */
package tw.com.rensatix.petpark.ui.shopping

class ShowMessageLambda(private val fragment: BlockDataListFragment) : ( String) -> Unit {
    override fun invoke( msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
