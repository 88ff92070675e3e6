package app.graphql


import com.apollographql.apollo3.api.*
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

object WishlistSelections {
    val nameSkuFields = listOf(
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("sku", GraphQLString.type).build()
    )

    /**
     * product is nullable, so name and sku can be missing even when id and quantity are present.
     */
    val productItemFields = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("quantity", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("product", ProductInterface.type).selections(nameSkuFields).build()
    )

    /**
     * The items list itself is non-null, though each element in it may be null.
     */
    val wishlistItemFields = listOf(
        CompiledField.Builder("items", WishlistItemInterface.type.list().notNull()).selections(productItemFields).build()
    )

    /**
     * items_v2 fetches only page 1 with pageSize 100. A wishlist holding 150 items reports
     * items_count 150 but lists just the first 100.
     */
    val wishlistItemsV2Fields = listOf(
        CompiledField.Builder("id", GraphQLID.type).build(),
        CompiledField.Builder("items_count", GraphQLInt.type).build(),
        CompiledField.Builder("items_v2", WishlistItems.type).arguments(listOf(
                CompiledArgument(name = "currentPage", value = 1),
                CompiledArgument(name = "pageSize", value = 100)
            )).selections(wishlistItemFields).build()
    )

    val wishlistFields = listOf(
        CompiledField.Builder("wishlist", Wishlist.type.notNull()).selections(wishlistItemsV2Fields).build()
    )

    /**
     * Root selection, nesting customer, wishlist, items_v2, items, then product. customer may be
     * null, but the wishlist under it is required.
     */
    val customerWishlistFields = listOf(
        CompiledField.Builder("customer", Customer.type).selections(wishlistFields).build()
    )
}
