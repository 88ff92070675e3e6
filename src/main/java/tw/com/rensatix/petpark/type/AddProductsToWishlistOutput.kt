package tw.com.rensatix.petpark.type

import app.adapters.i0_2

/**
 * The first argument repeats the class name, and all three lists are empty.
 */
class AddProductsToWishlistOutput {
    companion object {
        val type: i0_2 = i0_2(
            "AddProductsToWishlistOutput",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
