/*
 * Handles a failure message for the collection screen: it dismisses the wait dialog first, then
 * shows the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class MyCollectionMessageLambda3(
    private val fragment: MyCollectionFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val message = it as String
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = message)
    }
}
