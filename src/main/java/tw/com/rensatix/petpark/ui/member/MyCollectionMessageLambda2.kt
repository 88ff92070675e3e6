package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class MyCollectionMessageLambda2(private val fragment: MyCollectionFragment) :
    Function1<String, Unit> {
    /**
     * The error text is shown unchanged, and no loading state is cleared.
     */
    override fun invoke(err: String) {
        // Show the error dialog with the message
        fragment.showErrorDialog(content = err)
    }
}
