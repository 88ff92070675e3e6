package app.graphql


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import tw.com.rensatix.petpark.type.AddProductsToWishlistOutput
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLInt
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.WishListUserInputError
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.Wishlist
import tw.com.rensatix.petpark.type.WishlistItemInterface
import tw.com.rensatix.petpark.type.WishlistItems

/**
 * Each list is the child selection set of a field in a list declared below it. Object properties
 * initialise top to bottom, so a list must be declared before any list that uses it.
 */
object AddProductsToWishlistSelections {
    val productSkuNameFields: List<CompiledField> = listOf(
        CompiledField.Builder("sku", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build()
    )

    /**
     * product is a nullable interface field, and only sku and name are requested from it.
     */
    val wishlistItemFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("quantity", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("product", ProductInterface.type).selections(productSkuNameFields).build()
    )

    /**
     * The list itself is non-null, but its elements are not wrapped in notNull, so individual
     * items may be null.
     */
    val itemsFields: List<CompiledField> = listOf(
        CompiledField.Builder("items", WishlistItemInterface.type.list().notNull()).selections(wishlistItemFields).build()
    )

    /**
     * Only items_v2 takes arguments here. Its currentPage and pageSize names must match the
     * schema's argument names.
     */
    val wishlistFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type).build(),
        CompiledField.Builder("items_count", GraphQLInt.type).build(),
        CompiledField.Builder("items_v2", WishlistItems.type).arguments(listOf(
                CompiledArgument("currentPage", CompiledVariable("currentPage")),
                CompiledArgument("pageSize", CompiledVariable("page"))
            )).selections(itemsFields).build()
    )

    val userErrorFields: List<CompiledField> = listOf(
        CompiledField.Builder("code", WishListUserInputErrorType.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build()
    )

    /**
     * Both fields are non-null, so a response carries the wishlist and a possibly empty
     * user_errors list together.
     */
    val outputFields: List<CompiledField> = listOf(
        CompiledField.Builder("wishlist", Wishlist.type.notNull()).selections(wishlistFields).build(),
        CompiledField.Builder("user_errors", WishListUserInputError.type.list().notNull()).selections(userErrorFields).build()
    )

    /**
     * This is the mutation root. The output type is nullable, so the whole result may be null even
     * though its children are declared non-null.
     */
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder("addProductsToWishlist", AddProductsToWishlistOutput.type).arguments(listOf(
                CompiledArgument("wishlistId", CompiledVariable("wishId")),
                CompiledArgument("wishlistItems", CompiledVariable("data"))
            )).selections(outputFields).build()
    )
}
