package app.graphql

import app.adapters.Argument
import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers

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
    val productSkuNameFields: List<Field> = listOf(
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
     * product is a nullable interface field, and only sku and name are requested from it.
     */
    val wishlistItemFields: List<Field> = listOf(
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
            emptyList(), CommonHelpers.emptyListChecked("selections", productSkuNameFields), productSkuNameFields
        )
    )

    /**
     * The list itself is non-null, but its elements are not wrapped in notNull, so individual
     * items may be null.
     */
    val itemsFields: List<Field> = listOf(
        Field(
            "items",
            Types.notNull(Types.list(WishlistItemInterface.type)),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", wishlistItemFields), wishlistItemFields
        )
    )

    /**
     * Only items_v2 takes arguments here. Its currentPage and pageSize names must match the
     * schema's argument names.
     */
    val wishlistFields: List<Field> = listOf(
        Field(
            "id",
            GraphQLID.type,
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "items_count",
            GraphQLInt.type,
            null,
            emptyList(), emptyList(), emptyList()
        ),
        Field(
            "items_v2",
            WishlistItems.type,
            null,
            emptyList(),
            listOf(
                Argument("currentPage", androidx.concurrent.futures.a_2.j("currentPage", "currentPage", "name")),
                Argument("pageSize", androidx.concurrent.futures.a_2.j("page", "pageSize", "name"))
            ),
            itemsFields
        )
    )

    val userErrorFields: List<Field> = listOf(
        Field(
            "code",
            Types.notNull(WishListUserInputErrorType.type),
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
     * Both fields are non-null, so a response carries the wishlist and a possibly empty
     * user_errors list together.
     */
    val outputFields: List<Field> = listOf(
        Field(
            "wishlist",
            Types.notNull(Wishlist.type),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", wishlistFields), wishlistFields
        ),
        Field(
            "user_errors",
            Types.notNull(Types.list(WishListUserInputError.type)),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", userErrorFields), userErrorFields
        )
    )

    /**
     * This is the mutation root. The output type is nullable, so the whole result may be null even
     * though its children are declared non-null.
     */
    val rootFields: List<Field> = listOf(
        Field(
            "addProductsToWishlist",
            AddProductsToWishlistOutput.type,
            null,
            emptyList(),
            listOf(
                Argument("wishlistId", androidx.concurrent.futures.a_2.j("wishId", "wishlistId", "name")),
                Argument("wishlistItems", androidx.concurrent.futures.a_2.j("data", "wishlistItems", "name"))
            ),
            outputFields
        )
    )
}
