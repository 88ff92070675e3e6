package app.graphql

import app.adapters.Argument
import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers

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
    val cartUserErrorFields: List<Field> = listOf(
        Field(
            "code",
            Types.notNull(WishlistCartUserInputErrorType.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "message",
            Types.notNull(GraphQLString.type),
            null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * Unlike the add-to-wishlist selection, this one also requests the product's non-null uid
     * alongside sku and name.
     */
    val wishlistProductFields: List<Field> = listOf(
        Field(
            "uid",
            Types.notNull(GraphQLID.type),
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

    val cartWishlistItemFields: List<Field> = listOf(
        Field(
            "id",
            Types.notNull(GraphQLID.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "quantity",
            Types.notNull(GraphQLFloat.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "product",
            ProductInterface.type,
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", wishlistProductFields), wishlistProductFields
        )
    )

    /**
     * items is a non-null list whose elements may be null.
     */
    val cartItemsFields: List<Field> = listOf(
        Field(
            "items",
            Types.notNull(Types.list(WishlistItemInterface.type)),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", cartWishlistItemFields), cartWishlistItemFields
        )
    )

    /**
     * Here items_v2 is selected without currentPage or pageSize arguments.
     */
    val cartWishlistFields: List<Field> = listOf(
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
            emptyList(), CommonHelpers.emptyListChecked("selections", cartItemsFields), cartItemsFields
        )
    )

    /**
     * status is a non-null Boolean. User errors and the wishlist are both non-null, so they come
     * back together with status.
     */
    val cartOutputFields: List<Field> = listOf(
        Field(
            "status",
            Types.notNull(GraphQLBoolean.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "add_wishlist_items_to_cart_user_errors",
            Types.notNull(Types.list(WishlistCartUserInputError.type)),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", cartUserErrorFields), cartUserErrorFields
        ),
        Field(
            "wishlist",
            Types.notNull(Wishlist.type),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", cartWishlistFields), cartWishlistFields
        )
    )

    /**
     * This is the mutation root. Its two argument names must match the schema's
     * addWishlistItemsToCart arguments.
     */
    val cartRootFields: List<Field> = listOf(
        Field(
            "addWishlistItemsToCart",
            AddWishlistItemsToCartOutput.type,
            null,
            emptyList(),
            listOf(
                Argument("wishlistId", androidx.concurrent.futures.a_2.j("wishId", "wishlistId", "name")),
                Argument("wishlistItemIds", androidx.concurrent.futures.a_2.j("wishItemIds", "wishlistItemIds", "name"))
            ),
            cartOutputFields
        )
    )
}
