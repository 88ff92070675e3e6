/*
 * Error callback that shows the received message in the store order page's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 門市訂單頁面 error callback
 */
class StoreOrderMessageLambda(private val fragment: BoughtProductsStoreFragment)
    : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
