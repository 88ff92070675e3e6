package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/** Shows the given text in an error dialog on the collection fragment. */
class MyCollectionToastAction(private val fragment: MyCollectionFragment) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        // Uses the same error dialog arguments as the other member error actions; only the
        // fragment differs.
        fragment.showErrorDialog(content = text)
    }
}
