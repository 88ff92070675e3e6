/*
 * On a message, decrements the fragment's request count and does nothing else.
 */
package tw.com.rensatix.petpark.ui.cart

class HideCartLoading(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
    }
}
