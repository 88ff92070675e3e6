/*
 * Converts the result of the add-wishlist-items-to-cart operation between JSON and
 * AddWishlistItemsToCartResult. Each error goes to WishlistCartUserInputErrorAdapter and the
 * wishlist goes to WishlistSummaryAdapter2. fromJson stores fields in local variables in whatever
 * order they arrive, then builds the result once the reader reports no further listed name. toJson
 * writes the same three names in RESPONSE_NAMES order.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.AddWishlistItemsToCartResult
import app.layoutnames.AddWishlistItemsToCartUserError
import app.layoutnames.WishlistWithItems
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddWishlistItemsToCartAdapter : Adapter<AddWishlistItemsToCartResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWishlistItemsToCartResult {
        var status: Boolean? = null
        var userErrors: kotlin.collections.List<AddWishlistItemsToCartUserError?>? = null
        var wishlist: WishlistWithItems? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Entries inside the error array may be JSON null, but the array itself has no
                // nullable() wrapper.
                1 -> userErrors = WishlistCartUserInputErrorAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                2 -> wishlist = WishlistSummaryAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required, and !! throws if any of them is absent. Null error
        // entries are dropped, so [e1, null, e2] yields a two-item list.
        return AddWishlistItemsToCartResult(status!!, ArrayList(userErrors!!.filterNotNull()), wishlist!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddWishlistItemsToCartResult) {
        writer.name("status")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("add_wishlist_items_to_cart_user_errors")
        WishlistCartUserInputErrorAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.userErrors)
        writer.name("wishlist")
        WishlistSummaryAdapter2.obj().toJson(writer, customScalarAdapters, value.wishlist)
    }

    val RESPONSE_NAMES = listOf(
        "status",
        "add_wishlist_items_to_cart_user_errors",
        "wishlist"
    )
}
