/*
 * Builds the compiled Apollo selection tree for the addProductsToWishlist mutation as nested lists
 * of CompiledField, one list per GraphQL field level. Each parent passes its child list as the
 * last Field argument and its argument bindings as the one before it. The tree runs from
 * rootFields through outputFields and wishlistFields to items_v2, items and each item's product.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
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
 * Each child list is declared before the parent list that embeds it, because object properties are
 * initialized in textual order.
 */
object AddProductsToWishlistSelections {
    /**
     * Leaf selection under product: sku and name, both nullable strings with no arguments or
     * children.
     */
    val productSkuNameFields: List<CompiledField> = listOf(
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
     * Per-item selection: id and quantity are non-null, while product may be null and, when
     * present, carries only sku and name.
     */
    val wishlistItemFields: List<CompiledField> = listOf(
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
            emptyList(), emptyList(), productSkuNameFields
        )
    )

    /**
     * items is a non-null list whose elements are nullable, so a response may hold null entries.
     */
    val itemsFields: List<CompiledField> = listOf(
        Field(
            "items",
            WishlistItemInterface.type.list().notNull(),
            null,
            emptyList(), emptyList(), wishlistItemFields
        )
    )

    /**
     * items_v2 is the only paginated field in this tree: currentPage reads the variable
     * currentPage, while pageSize reads the variable named page, so the page size comes from page.
     */
    val wishlistFields: List<CompiledField> = listOf(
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
                CompiledArgument("currentPage", CompiledVariable("currentPage")),
                CompiledArgument("pageSize", CompiledVariable("page"))
            ),
            itemsFields
        )
    )

    /**
     * Error rows returned beside the wishlist; both code and message are non-null.
     */
    val userErrorFields: List<CompiledField> = listOf(
        Field(
            "code",
            WishListUserInputErrorType.type.notNull(),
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
     * Payload of the mutation: both the wishlist object and the user_errors list are declared
     * non-null.
     */
    val outputFields: List<CompiledField> = listOf(
        Field(
            "wishlist",
            Wishlist.type.notNull(),
            null,
            emptyList(), emptyList(), wishlistFields
        ),
        Field(
            "user_errors",
            WishListUserInputError.type.list().notNull(),
            null,
            emptyList(), emptyList(), userErrorFields
        )
    )

    /**
     * Entry point of the tree; the payload itself is nullable, and wishlistId and wishlistItems
     * are bound to the operation variables wishId and data.
     */
    val rootFields: List<CompiledField> = listOf(
        Field(
            "addProductsToWishlist",
            AddProductsToWishlistOutput.type,
            null,
            emptyList(),
            listOf(
                CompiledArgument("wishlistId", CompiledVariable("wishId")),
                CompiledArgument("wishlistItems", CompiledVariable("data"))
            ),
            outputFields
        )
    )
}
