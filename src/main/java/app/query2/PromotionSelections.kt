/*
 * Describes the selection tree for a point-promotion search as nested CompiledField lists, built
 * from the bottom up. promotionFields and itemFields hold scalar leaves. redeemItemsField puts
 * itemFields under the list-typed redeemItems field. linesFields places promotionFields under body
 * and redeemItemsField under lines, next to an _id field. findPointpromotionQuery then roots the
 * whole tree at findPointpromotion. Object properties initialize from top to bottom, so every list
 * must be declared after the lists it nests. Reordering them would hand a not-yet-initialized
 * value to the list that nests it.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.DateSchemaType
import app.query3.FloatIntSchemaType
import app.query3.IntSchemaType
import app.query3.PointpromotionBodyType
import app.query3.PointpromotionLinesType
import app.query3.PointpromotionRedeemitemsRowType
import app.query3.PointpromotionType
import app.query3.StringSchemaType

object PromotionSelections {
    /**
     * These are the scalar leaves under each promotion's body. Here _id is typed with
     * FloatIntSchemaType, while the _id fields in itemFields and linesFields use IntSchemaType, so
     * changing one of them leaves the others as they are.
     */
    val promotionFields: List<CompiledField> = listOf(
        Field("name", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("_archivedAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("_archivedBy", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("_archivedBy_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("endAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("img_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("_id", FloatIntSchemaType.floatIntType, null, emptyList(), emptyList(), emptyList()),
        Field("lastCalcSaleID", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("startAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("endAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        Field("desc", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("img_url", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * These are the scalar leaves read for each redeemItems row. They include both the display and
     * the raw forms of the item name and image, along with the point, money and amount counts.
     */
    val itemFields: List<CompiledField> = listOf(
        Field("itemName_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("itemImg_url", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("requiredPoints", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("requiredMoney", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("itemImg_category", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("itemImg", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("itemName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("_id", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("redeemableAmount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("barcode", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("amount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("redeemedAmount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("description", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        Field("itemName_labelPrice", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Wraps itemFields under redeemItems, whose type is a list of
     * PointpromotionRedeemitemsRowType, so each returned row is read with the full itemFields
     * selection.
     */
    val redeemItemsField: List<CompiledField> = listOf(
        Field("redeemItems", PointpromotionRedeemitemsRowType.type.list(), null, emptyList(), emptyList(), itemFields)
    )

    /**
     * These are the direct children of each findPointpromotion result: a scalar _id plus the
     * object fields body and lines. Their selections come from promotionFields and
     * redeemItemsField. The lines field itself is not list-typed; only redeemItems inside it is.
     */
    val linesFields: List<CompiledField> = listOf(
        Field("_id", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        Field("body", PointpromotionBodyType.type, null, emptyList(), emptyList(), promotionFields),
        Field("lines", PointpromotionLinesType.type, null, emptyList(), emptyList(), redeemItemsField)
    )

    /**
     * Root selection. The filters, limit and offset arguments take CompiledVariable names, not literal
     * values, so a request supplies values under those names.
     */
    val findPointpromotionQuery: List<CompiledField> = listOf(
        Field("findPointpromotion", PointpromotionType.type.list(), null, emptyList(), listOf(
            CompiledArgument("filters", CompiledVariable("filters")),
            CompiledArgument("limit", CompiledVariable("limit")),
            CompiledArgument("offset", CompiledVariable("offset"))
        ), linesFields)
    )
}
