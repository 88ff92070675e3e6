/*
 * Builds the selection tree that reads a customer's wishlist: customer, then wishlist, then its
 * id, item count and one page of items_v2, whose items each give id, quantity and the product's
 * name and sku. Lists nest through the selections argument, and each nested list is declared
 * before the one that uses it so it is initialized in time.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.Customer
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLInt
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.Wishlist
import tw.com.rensatix.petpark.type.WishlistItemInterface
import tw.com.rensatix.petpark.type.WishlistItems

object WishlistSelections2 {
    val nameSkuFields = listOf(
        Field(name = "name", type = GraphQLString.type, selections = emptyList<CompiledSelection>()),
        Field(name = "sku", type = GraphQLString.type, selections = emptyList<CompiledSelection>())
    )

    /**
     * One wishlist item: id and quantity are notNull, while product is nullable and selects only
     * nameSkuFields.
     */
    val productItemFields = listOf(
        Field(name = "id", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "quantity", type = GraphQLFloat.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(
            name = "product",
            type = ProductInterface.type,
            condition = emptyList(),
            arguments = emptyList(),
            selections = nameSkuFields
        )
    )

    /**
     * list().notNull() makes the items array itself required, while each entry in it may be null.
     */
    val wishlistItemFields = listOf(
        Field(
            name = "items",
            type = WishlistItemInterface.type.list().notNull(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = productItemFields
        )
    )

    /**
     * currentPage and pageSize are fixed literals rather than variables, so every request asks for
     * page 1 with 100 items per page; reading another page or size means changing these values.
     */
    val wishlistItemsV2Fields = listOf(
        Field(name = "id", type = GraphQLID.type, selections = emptyList<CompiledSelection>()),
        Field(name = "items_count", type = GraphQLInt.type, selections = emptyList<CompiledSelection>()),
        Field(
            name = "items_v2",
            type = WishlistItems.type,
            condition = emptyList(),
            arguments = listOf(
                CompiledArgument(name = "currentPage", value = 1),
                CompiledArgument(name = "pageSize", value = 100)
            ),
            selections = wishlistItemFields
        )
    )

    val wishlistFields = listOf(
        Field(
            name = "wishlist",
            type = Wishlist.type.notNull(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = wishlistItemsV2Fields
        )
    )

    /**
     * Root list: a nullable customer field taking no arguments.
     */
    val customerWishlistFields = listOf(
        Field(
            name = "customer",
            type = Customer.type,
            condition = emptyList(),
            arguments = emptyList(),
            selections = wishlistFields
        )
    )
}
