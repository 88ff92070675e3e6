/*
 * Shows the received text as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.shopping


class BlockMessageAction(private val fragment: BlockDataListFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
