package tw.com.rensatix.petpark.data

/** Event after an order is placed: empty the online cart (true) or the fast-buy cart (false). */
data class ClearCart(val isOnlineCart: Boolean)
