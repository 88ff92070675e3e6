package app.graphql

import app.adapters.Argument
import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.type.Customer
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLInt
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.Wishlist
import tw.com.rensatix.petpark.type.WishlistItemInterface
import tw.com.rensatix.petpark.type.WishlistItems

object WishlistSelections {
    val nameSkuFields = listOf(
        Field(name = "name", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "sku", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * product is nullable, so name and sku can be missing even when id and quantity are present.
     */
    val productItemFields = listOf(
        Field(name = "id", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "quantity", type = Types.notNull(GraphQLFloat.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(
            name = "product",
            type = ProductInterface.type,
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", nameSkuFields),
            selections = nameSkuFields
        )
    )

    /**
     * The items list itself is non-null, though each element in it may be null.
     */
    val wishlistItemFields = listOf(
        Field(
            name = "items",
            type = Types.notNull(Types.list(WishlistItemInterface.type)),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", productItemFields),
            selections = productItemFields
        )
    )

    /**
     * items_v2 fetches only page 1 with pageSize 100. A wishlist holding 150 items reports
     * items_count 150 but lists just the first 100.
     */
    val wishlistItemsV2Fields = listOf(
        Field(name = "id", type = GraphQLID.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "items_count", type = GraphQLInt.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(
            name = "items_v2",
            type = WishlistItems.type,
            condition = emptyList(),
            arguments = listOf(
                Argument(name = "currentPage", value = 1),
                Argument(name = "pageSize", value = 100)
            ),
            selections = wishlistItemFields
        )
    )

    val wishlistFields = listOf(
        Field(
            name = "wishlist",
            type = Types.notNull(Wishlist.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", wishlistItemsV2Fields),
            selections = wishlistItemsV2Fields
        )
    )

    /**
     * Root selection, nesting customer, wishlist, items_v2, items, then product. customer may be
     * null, but the wishlist under it is required.
     */
    val customerWishlistFields = listOf(
        Field(
            name = "customer",
            type = Customer.type,
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", wishlistFields),
            selections = wishlistFields
        )
    )
}
