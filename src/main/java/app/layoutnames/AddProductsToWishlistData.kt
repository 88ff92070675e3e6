/*
 * Root data of an Apollo mutation response, holding the nullable addProductsToWishlist result, and
 * toString labels it simply Data.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class AddProductsToWishlistData(
    val addProductsToWishlist: AddProductsToWishlist?
) : Mutation.Data {
    override fun toString(): String = "Data(addProductsToWishlist=$addProductsToWishlist)"
}
