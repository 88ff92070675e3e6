package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.DialogHelper

class MyCollectionMessageHandler(
    private val fragment: MyCollectionFragment,
) : Function1<String, Unit> {
    /**
     * Shows the given message in an error dialog over this fragment.
     */
    override fun invoke(errorMessage: String) {
        DialogHelper.showErrorDialog(fragment, null, errorMessage, false, 509)
    }
}
