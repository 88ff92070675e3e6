package tw.com.rensatix.petpark.data

/** Event: the wishlist now holds [count] products. */
data class RemoveWishCount(val count: Int)
