/*
 * Builds a fixed GraphQL selection tree for a member lookup as nested CompiledField lists. Scalar
 * leaves sit in memberFields, which memberBodyField wraps under a body field, which
 * findPosmemberQuery places under the list-typed findPosmember root. Object properties initialize
 * from top to bottom, so each list must stay declared after the list it nests.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.DateSchemaType
import app.query3.IntSchemaType
import app.query3.MemberClass
import app.query3.PosmemberBodyType
import app.query3.PosmemberType

object MemberSelections {
    /**
     * Each entry is a leaf because its last argument, the child selection, is empty.
     */
    val memberFields: List<CompiledField> = listOf(
        Field("memberClass", MemberClass.type, null, emptyList(), emptyList(), emptyList()),
        Field("memberStartAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("memberEndAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("consumerlifeTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("goldLevelupSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("blackLevelupSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("goldHoldSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("blackHoldSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList())
    )

    val memberBodyField: List<CompiledField> = listOf(
        Field("body", PosmemberBodyType.type, null, emptyList(), emptyList(), memberFields)
    )

    /**
     * The filters argument reads the variable named filter, not filters, so a request must supply
     * its value under filter.
     */
    val findPosmemberQuery: List<CompiledField> = listOf(
        Field("findPosmember", PosmemberType.type.list(), null, emptyList(), listOf(CompiledArgument("filters", CompiledVariable("filter"))), memberBodyField)
    )
}
