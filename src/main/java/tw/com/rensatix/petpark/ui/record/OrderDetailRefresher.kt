/*
 * Reloads the order detail fragment's orders with false for any message, ignoring the message
 * text.
 */
package tw.com.rensatix.petpark.ui.record

class OrderDetailRefresher(
    private val fragment: OrderDetailFragment,
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.loadOrders(false)
    }
}
