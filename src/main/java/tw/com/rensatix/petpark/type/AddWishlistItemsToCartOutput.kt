package tw.com.rensatix.petpark.type

import app.adapters.i0_2

/**
 * The type name string equals the class name, and all three lists are empty.
 */
class AddWishlistItemsToCartOutput {
    companion object {
        val type: i0_2 = i0_2(
            "AddWishlistItemsToCartOutput",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
