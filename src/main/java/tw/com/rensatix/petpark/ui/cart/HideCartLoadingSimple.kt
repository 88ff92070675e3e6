/*
 * Only decrements the fragment's request count. The message is not used.
 */
package tw.com.rensatix.petpark.ui.cart

class HideCartLoadingSimple(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
    }
}
