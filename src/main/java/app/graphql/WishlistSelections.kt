/*
 * Describes the selection set for the removeProductsFromWishlist mutation, built from small lists
 * that are each nested into the next one down the file. Product sku and name go inside each
 * wishlist item, items go inside items_v2, and the wishlist's id, count and items sit beside
 * user_errors. RemoveProductsFromWishlistField is the entry point and binds wishlistId and
 * wishlistItemsIds to the wishId and data variables. Because each list reads one declared above
 * it, top-level initialization depends on this order.
 */
package app.graphql

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLInt
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.RemoveProductsFromWishlistOutput
import tw.com.rensatix.petpark.type.WishListUserInputError
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.Wishlist
import tw.com.rensatix.petpark.type.WishlistItemInterface
import tw.com.rensatix.petpark.type.WishlistItems

/**
 * Neither field is marked notNull, so either sku or name can come back null for a product.
 */
val ProductBasicInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "sku", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build()
)

/**
 * Each item's id is non-null, while product is nullable; when a product is present, only sku and
 * name are fetched.
 */
val WishlistItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "product", type = ProductInterface.type)
        .selections(ProductBasicInfoSelections).build()
)

/**
 * notNull wraps the list and not WishlistItemInterface.type, so items itself is never null but its
 * elements may be.
 */
val WishlistItemsFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "items", type = WishlistItemInterface.type.list().notNull())
        .selections(WishlistItemFields).build()
)

/**
 * The page arguments are fixed literals, not variables, so every request asks for the first page
 * of up to 100 items. At most 100 wishlist items come back, no matter which variables the mutation
 * gets.
 */
val WishlistDetailFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "items_count", type = GraphQLInt.type).build(),
    CompiledField.Builder(
        name = "items_v2",
        type = WishlistItems.type
    ).arguments(
        listOf(
            CompiledArgument("currentPage", 1),
            CompiledArgument("pageSize", 100)
        )
    ).selections(WishlistItemsFragment).build()
)

/**
 * Both fields are non-null, so every returned error carries a WishListUserInputErrorType code and
 * a message text.
 */
val UserErrorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "code", type = WishListUserInputErrorType.type.notNull()).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type.notNull()).build()
)

/**
 * wishlist is non-null in the result, and user_errors is a non-null list with nullable elements,
 * so the wishlist is expected back even when errors are reported.
 */
val WishlistQueryResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "wishlist",
        type = Wishlist.type.notNull()
    ).selections(WishlistDetailFragment).build(),
    CompiledField.Builder(
        name = "user_errors",
        type = WishListUserInputError.type.list().notNull()
    ).selections(UserErrorFields).build()
)

// Mutation field; its arguments are bound to the "wishId" and "data" variables
val RemoveProductsFromWishlistField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "removeProductsFromWishlist",
        type = RemoveProductsFromWishlistOutput.type
    ).arguments(
        listOf(
            CompiledArgument("wishlistId", CompiledVariable("wishId")),
            CompiledArgument("wishlistItemsIds", CompiledVariable("data"))
        )
    ).selections(WishlistQueryResultSelections).build()
)
