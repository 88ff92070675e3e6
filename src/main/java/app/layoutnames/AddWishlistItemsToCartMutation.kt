/*
 * Describes the mutation that moves chosen wishlist items into the cart so Apollo can send it. It
 * supplies the operation text, its name and a fixed identifier string. It writes the two
 * constructor values as request variables. It returns the adapter that decodes the reply into
 * AddWishlistItemsToCartData. As a data class, two instances with the same wishlist id and the
 * same item list compare equal.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AddWishlistItemsToCartSelections
import app.graphql.adapter2.AddWishlistItemsToCartDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class AddWishlistItemsToCartMutation(
    val wishId: String,
    val wishItemIds: List<String>
) : Mutation<AddWishlistItemsToCartData> {
    override fun id(): String = "2a40d91b1c5bc701ab4bef7d9e19132a8c124288b405bc67af0d394dbb9f351f"
    override fun name(): String = "AddWishlistItemsToCart"
    /**
     * The escaped dollar signs keep the GraphQL variable markers in the text. The variable names
     * declared here must match the names that serializeVariables writes.
     */
    override fun document(): String = "mutation AddWishlistItemsToCart(\$wishId: ID!, \$wishItemIds: [ID!]!) { addWishlistItemsToCart(wishlistId: \$wishId, wishlistItemIds: \$wishItemIds) { status add_wishlist_items_to_cart_user_errors { code message } wishlist { id items_v2 { items { id quantity product { uid sku name } } } } } }"

    /**
     * Writes each variable as a name followed by its value. For example, wishItemIds listOf("1",
     * "2") becomes ["1","2"], and an empty list becomes [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("wishId")
        StringAdapter.toJson(writer, customScalarAdapters, this.wishId)
        writer.name("wishItemIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, wishItemIds)
    }

    /**
     * The object adapter is not buffered, so the data adapter reads the response fields as they
     * stream in.
     */
    override fun adapter(): Adapter<AddWishlistItemsToCartData> {
        return AddWishlistItemsToCartDataAdapter.obj(false)
    }

    /**
     * Describes the fields selected under the root "data" object, typed as the schema's Mutation
     * type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", tw.com.rensatix.petpark.type.Mutation.type)
            .selections(AddWishlistItemsToCartSelections.cartRootFields)
            .build()
    }
}
