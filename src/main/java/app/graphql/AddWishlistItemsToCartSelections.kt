/*
 * Builds the compiled Apollo selection tree for the addWishlistItemsToCart mutation, one
 * CompiledField list per GraphQL field level, with each child list declared before the parent that
 * nests it as the last Field argument. Control runs from cartRootFields through cartOutputFields
 * to the status flag, the error list and the wishlist, whose items_v2 leads to items and then to
 * each item's product.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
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

object AddWishlistItemsToCartSelections {
    /**
     * Errors for wishlist items that could not be moved to the cart; code and message are both
     * non-null.
     */
    val cartUserErrorFields: List<CompiledField> = listOf(
        Field(
            "code",
            WishlistCartUserInputErrorType.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "message",
            GraphQLString.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * Product selection adds a non-null uid to the nullable sku and name.
     */
    val wishlistProductFields: List<CompiledField> = listOf(
        Field(
            "uid",
            GraphQLID.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "sku",
            GraphQLString.type,
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "name",
            GraphQLString.type,
            null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * Each wishlist item: non-null id and quantity, plus a nullable product that uses the
     * selection above.
     */
    val cartWishlistItemFields: List<CompiledField> = listOf(
        Field(
            "id",
            GraphQLID.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "quantity",
            GraphQLFloat.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "product",
            ProductInterface.type,
            null,
            emptyList(), emptyList(), wishlistProductFields
        )
    )

    /**
     * Non-null list of nullable item entries.
     */
    val cartItemsFields: List<CompiledField> = listOf(
        Field(
            "items",
            WishlistItemInterface.type.list().notNull(),
            null,
            emptyList(), emptyList(), cartWishlistItemFields
        )
    )

    /**
     * Wishlist state returned after the call; items_v2 is requested here with an empty argument
     * list.
     */
    val cartWishlistFields: List<CompiledField> = listOf(
        Field(
            "id",
            GraphQLID.type,
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "items_v2",
            WishlistItems.type,
            null,
            emptyList(), emptyList(), cartItemsFields
        )
    )

    /**
     * Payload: status, the error list and the wishlist are all declared non-null, so one result
     * carries the status together with the errors and the wishlist.
     */
    val cartOutputFields: List<CompiledField> = listOf(
        Field(
            "status",
            GraphQLBoolean.type.notNull(),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "add_wishlist_items_to_cart_user_errors",
            WishlistCartUserInputError.type.list().notNull(),
            null,
            emptyList(), emptyList(), cartUserErrorFields
        ),
        Field(
            "wishlist",
            Wishlist.type.notNull(),
            null,
            emptyList(), emptyList(), cartWishlistFields
        )
    )

    /**
     * Root field; wishlistId reads the variable wishId and wishlistItemIds reads wishItemIds, and
     * the payload type itself is nullable.
     */
    val cartRootFields: List<CompiledField> = listOf(
        Field(
            "addWishlistItemsToCart",
            AddWishlistItemsToCartOutput.type,
            null,
            emptyList(),
            listOf(
                CompiledArgument("wishlistId", CompiledVariable("wishId")),
                CompiledArgument("wishlistItemIds", CompiledVariable("wishItemIds"))
            ),
            cartOutputFields
        )
    )
}
