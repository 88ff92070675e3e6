/*
 * Describes the mutation that removes wishlist items so Apollo can send it. It gives the operation
 * text, its name and a fixed identifier string. serializeVariables writes the wishlist id and the
 * item id list as request variables. The adapter decodes the reply into
 * RemoveProductsFromWishlistData. As a data class, instances with equal fields compare equal.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.RemoveWishlistProductsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class RemoveProductsFromWishlistMutation(
    val wishId: String,
    val data: List<String>
) : Mutation<RemoveProductsFromWishlistData> {
    override fun id(): String = "26a7e943ddce9943b18e0799c1f384d353202959ca945fa44433e4956f251057"
    override fun name(): String = "RemoveProductsFromWishlist"
    /**
     * Only the first 100 items of page 1 come back, so a larger wishlist is returned in part. The
     * $data variable feeds the wishlistItemsIds argument.
     */
    override fun document(): String = "mutation RemoveProductsFromWishlist(\$wishId: ID!, \$data: [ID!]!) { removeProductsFromWishlist(wishlistId: \$wishId, wishlistItemsIds: \$data) { wishlist { id items_count items_v2(pageSize: 100, currentPage: 1) { items { id product { sku name } } } } user_errors { code message } } }"

    /**
     * The written names "wishId" and "data" must match the variables declared in the document. The
     * list is written as a JSON array, and an empty list gives [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("wishId")
        StringAdapter.toJson(writer, customScalarAdapters, this.wishId)
        writer.name("data")
        StringAdapter.list().toJson(writer, customScalarAdapters, data)
    }

    override fun adapter(): Adapter<RemoveProductsFromWishlistData> {
        return RemoveWishlistProductsAdapter.obj(false)
    }

    /**
     * Describes the fields selected under the root "data" object, typed as the schema's Mutation
     * type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", tw.com.rensatix.petpark.type.Mutation.type)
            .selections(app.graphql.RemoveProductsFromWishlistField)
            .build()
    }
}
