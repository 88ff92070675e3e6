package review.fields


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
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
            listOf<CompiledField>(
                    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
            )

    /**
     * sku is the only field in this object declared without nonNull, so a parsed product may lack
     * it. This list is the sub-selection of the "product" field in reviewFields.
     */
    val productFields =
            listOf<CompiledField>(
                    CompiledField.Builder("sku", GraphQLString.type).build()
            )

    /**
     * Keep this property below ratingBreakdownFields and productFields. Object properties
     * initialize top to bottom, so a reference to one declared later would read null here.
     * ratings_breakdown is a non-null list whose items are not wrapped in nonNull, so single
     * entries may be null even though the list itself may not.
     */
    val reviewFields =
            listOf<CompiledField>(
                    CompiledField.Builder("average_rating", GraphQLFloat.type.notNull()).build(),
                    CompiledField.Builder("created_at", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("nickname", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("ratings_breakdown", ProductReviewRating.type.list().notNull()).selections(ratingBreakdownFields).build(),
                    CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("product", ProductInterface.type.notNull()).selections(productFields).build()
            )
}
