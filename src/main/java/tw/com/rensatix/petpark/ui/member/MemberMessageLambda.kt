/*
 * Shows each received message in the bought-products store fragment's error dialog, as its
 * content.
 */
package tw.com.rensatix.petpark.ui.member

class MemberMessageLambda(private val fragment: BoughtProductsStoreFragment) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(message: kotlin.String) {
        fragment.showErrorDialog(content = message)
    }
}
