/*
 * Decrements the fragment's request count on each call and does nothing more.
 */
package tw.com.rensatix.petpark.ui.cart

class HideCartLoadingThird(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
    }
}
