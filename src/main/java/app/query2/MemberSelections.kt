package app.query2

import app.adapters.Argument
import app.adapters.Field
import app.adapters.NameHolder
import app.adapters.Types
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
    val memberFields: List<Field> = listOf(
        Field("memberClass", MemberClass.memberClassType, null, emptyList(), emptyList(), emptyList()),
        Field("memberStartAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("memberEndAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("consumerlifeTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("goldLevelupSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("blackLevelupSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("goldHoldSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("blackHoldSaleTotal", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList())
    )

    val memberBodyField: List<Field> = listOf(
        Field("body", PosmemberBodyType.type, null, emptyList(), emptyList(), memberFields)
    )

    /**
     * The filters argument takes the holder name "filter", not "filters" as in findPointpromotion,
     * so its value goes under "filter".
     */
    val findPosmemberQuery: List<Field> = listOf(
        Field("findPosmember", Types.ofType(PosmemberType.type), null, emptyList(), listOf(Argument("filters", NameHolder("filter"))), memberBodyField)
    )
}
