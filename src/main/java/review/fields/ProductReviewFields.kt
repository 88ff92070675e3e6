/*
 * Describes the shape of a product review selection as static Apollo compiled-field lists: seven
 * review fields, two of which open nested selections. Each entry is built through the private
 * Field helper, which hands name, type, alias, conditions and sub-selections to compiledField. The
 * two child lists are reused by reference as the selectionSet of ratings_breakdown and product.
 * Together the three lists form a small tree rooted at reviewFields. All lists are built once,
 * when the object is first touched, and none of them is mutable.
 */
package review.fields


import com.apollographql.apollo3.api.*
import app.bridge2.CommonHelpers
import app.graphql.compiledField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.ProductReviewRating

/**
 * Holding the lists in an object makes them shared singletons, so each reader of reviewFields
 * reaches the same child list instances that the nested fields point to.
 */
object ProductReviewFields {
    /**
     * Sub-selection for each entry of ratings_breakdown; both value and name are declared as
     * non-null strings, with no alias, condition or further selection. This list must stay
     * declared above reviewFields, because the object runs property initializers top to bottom and
     * reviewFields reads this list while it is being built.
     */
    val ratingBreakdownFields =
            listOf<CompiledField>(
                    Field(
                            name = "value",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "name",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    )
            )

    /**
     * Sub-selection for the review's product, asking only for sku. Unlike every other leaf field
     * here, its type is not wrapped in notNull, so the recorded schema type lets sku be absent.
     * The same ordering rule as for ratingBreakdownFields applies, because reviewFields reads this
     * list during its own initialization.
     */
    val productFields =
            listOf<CompiledField>(
                    Field(
                            name = "sku",
                            type = GraphQLString.type,
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    )
            )

    /**
     * Top-level selection for one review. Leaf fields carry an empty selectionSet, and only
     * ratings_breakdown and product pass a child list. For ratings_breakdown the type is
     * list().notNull(), which makes the list itself non-null while its element type stays
     * nullable; product is a single non-null ProductInterface. Every responseName is null, so each
     * field keeps its schema name in the response, for example average_rating rather than an
     * alias.
     */
    val reviewFields =
            listOf<CompiledField>(
                    Field(
                            name = "average_rating",
                            type = GraphQLFloat.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "created_at",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "nickname",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "ratings_breakdown",
                            type = ProductReviewRating.type.list().notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = CommonHelpers.emptyListChecked("selections", ratingBreakdownFields),
                            selectionSet = ratingBreakdownFields
                    ),
                    Field(
                            name = "summary",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "text",
                            type = GraphQLString.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "product",
                            type = ProductInterface.type.notNull(),
                            responseName = null,
                            fields = emptyList(),
                            selections = CommonHelpers.emptyListChecked("selections", productFields),
                            selectionSet = productFields
                    )
            )
}

/**
 * The generated lists name the six values of a field responseName (alias), fields (conditions),
 * selections (arguments) and selectionSet (sub-selections).
 */
private fun Field(
    name: String,
    type: CompiledType,
    responseName: String?,
    fields: List<CompiledCondition>,
    selections: List<Any?>,
    selectionSet: List<CompiledSelection>,
): CompiledField = compiledField(name, type, responseName, fields, emptyList(), selectionSet)
