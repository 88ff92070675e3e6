package review.fields

import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.ProductReviewRating

/**
 * Static field descriptors for a product review selection. Leaf fields carry empty selection
 * lists, while object-typed fields reuse the lists declared above them.
 */
object ProductReviewFields {
    /**
     * Sub-selection for each ratings_breakdown entry, where value and name are both non-null
     * strings.
     */
    val ratingBreakdownFields =
            listOf<Field>(
                    Field(
                            name = "value",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "name",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    )
            )

    /**
     * sku is the only field in this object declared without nonNull, so a parsed product may lack
     * it. This list is the sub-selection of the "product" field in reviewFields.
     */
    val productFields =
            listOf<Field>(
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
     * Keep this property below ratingBreakdownFields and productFields. Object properties
     * initialize top to bottom, so a reference to one declared later would read null here.
     * ratings_breakdown is a non-null list whose items are not wrapped in nonNull, so single
     * entries may be null even though the list itself may not.
     */
    val reviewFields =
            listOf<Field>(
                    Field(
                            name = "average_rating",
                            type = Types.nonNull(GraphQLFloat.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "created_at",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "nickname",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "ratings_breakdown",
                            type = Types.nonNull(Types.list(ProductReviewRating.type)),
                            responseName = null,
                            fields = emptyList(),
                            selections = CommonHelpers.emptyListChecked("selections", ratingBreakdownFields),
                            selectionSet = ratingBreakdownFields
                    ),
                    Field(
                            name = "summary",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "text",
                            type = Types.nonNull(GraphQLString.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = emptyList(),
                            selectionSet = emptyList()
                    ),
                    Field(
                            name = "product",
                            type = Types.nonNull(ProductInterface.type),
                            responseName = null,
                            fields = emptyList(),
                            selections = CommonHelpers.emptyListChecked("selections", productFields),
                            selectionSet = productFields
                    )
            )
}
