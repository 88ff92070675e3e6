package app.layoutnames

import app.adapters.ResponseResult

data class AddProductsToWishlistData(
    val addProductsToWishlist: AddProductsToWishlist?
) : ResponseResult {
    /**
     * Prints as Data whatever the class name; the wrapped result may be null.
     */
    override fun toString(): String = "Data(addProductsToWishlist=$addProductsToWishlist)"
}
