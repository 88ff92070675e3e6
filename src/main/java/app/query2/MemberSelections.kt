package app.query2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.DateSchemaType
import app.query3.IntSchemaType
import app.query3.MemberClass
import app.query3.PosmemberBodyType
import app.query3.PosmemberType

/**
 * Selection tree for findPosmember. memberFields must come before memberBodyField, and that before
 * the query, because object properties initialize top to bottom.
 */
object MemberSelections {
    val memberFields: List<CompiledField> = listOf(
        CompiledField.Builder("memberClass", MemberClass.memberClassType).build(),
        CompiledField.Builder("memberStartAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("memberEndAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("consumerlifeTotal", IntSchemaType.intType).build(),
        CompiledField.Builder("goldLevelupSaleTotal", IntSchemaType.intType).build(),
        CompiledField.Builder("blackLevelupSaleTotal", IntSchemaType.intType).build(),
        CompiledField.Builder("goldHoldSaleTotal", IntSchemaType.intType).build(),
        CompiledField.Builder("blackHoldSaleTotal", IntSchemaType.intType).build()
    )

    val memberBodyField: List<CompiledField> = listOf(
        CompiledField.Builder("body", PosmemberBodyType.type).selections(memberFields).build()
    )

    /**
     * The filters argument takes the holder name "filter", not "filters" as in findPointpromotion,
     * so its value goes under "filter".
     */
    val findPosmemberQuery: List<CompiledField> = listOf(
        CompiledField.Builder("findPosmember", PosmemberType.type.list()).arguments(listOf(CompiledArgument("filters", CompiledVariable("filter")))).selections(memberBodyField).build()
    )
}
