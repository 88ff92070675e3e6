package app.graphql


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import tw.com.rensatix.petpark.type.AddWishlistItemsToCartOutput
import tw.com.rensatix.petpark.type.GraphQLBoolean
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.Wishlist
import tw.com.rensatix.petpark.type.WishlistCartUserInputError
import tw.com.rensatix.petpark.type.WishlistCartUserInputErrorType
import tw.com.rensatix.petpark.type.WishlistItemInterface
import tw.com.rensatix.petpark.type.WishlistItems

/**
 * This follows the same rule as the other selection objects: a child list must be declared above
 * the list that references it.
 */
object AddWishlistItemsToCartSelections {
    val cartUserErrorFields: List<CompiledField> = listOf(
        CompiledField.Builder("code", WishlistCartUserInputErrorType.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build()
    )

    /**
     * Unlike the add-to-wishlist selection, this one also requests the product's non-null uid
     * alongside sku and name.
     */
    val wishlistProductFields: List<CompiledField> = listOf(
        CompiledField.Builder("uid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("sku", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build()
    )

    val cartWishlistItemFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("quantity", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("product", ProductInterface.type).selections(wishlistProductFields).build()
    )

    /**
     * items is a non-null list whose elements may be null.
     */
    val cartItemsFields: List<CompiledField> = listOf(
        CompiledField.Builder("items", WishlistItemInterface.type.list().notNull()).selections(cartWishlistItemFields).build()
    )

    /**
     * Here items_v2 is selected without currentPage or pageSize arguments.
     */
    val cartWishlistFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type).build(),
        CompiledField.Builder("items_v2", WishlistItems.type).selections(cartItemsFields).build()
    )

    /**
     * status is a non-null Boolean. User errors and the wishlist are both non-null, so they come
     * back together with status.
     */
    val cartOutputFields: List<CompiledField> = listOf(
        CompiledField.Builder("status", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("add_wishlist_items_to_cart_user_errors", WishlistCartUserInputError.type.list().notNull()).selections(cartUserErrorFields).build(),
        CompiledField.Builder("wishlist", Wishlist.type.notNull()).selections(cartWishlistFields).build()
    )

    /**
     * This is the mutation root. Its two argument names must match the schema's
     * addWishlistItemsToCart arguments.
     */
    val cartRootFields: List<CompiledField> = listOf(
        CompiledField.Builder("addWishlistItemsToCart", AddWishlistItemsToCartOutput.type).arguments(listOf(
                CompiledArgument("wishlistId", CompiledVariable("wishId")),
                CompiledArgument("wishlistItemIds", CompiledVariable("wishItemIds"))
            )).selections(cartOutputFields).build()
    )
}
