/*
 * Shows each received message in the collection fragment's error dialog, as its content.
 */
package tw.com.rensatix.petpark.ui.member

class MyCollectionMessageLambda4(private val fragment: MyCollectionFragment) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(message: kotlin.String) {
        fragment.showErrorDialog(content = message)
    }
}
