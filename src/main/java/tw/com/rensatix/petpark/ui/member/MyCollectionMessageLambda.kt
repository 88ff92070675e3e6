/*
 * Routes each message given to this string callback into the collection fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on MyCollectionFragment.
 */
class MyCollectionMessageLambda(
    private val fragment: MyCollectionFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
