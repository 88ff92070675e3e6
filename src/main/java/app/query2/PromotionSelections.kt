package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField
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

/**
 * Selection trees for findPointpromotion, built bottom-up. Each list becomes the sub-selection of
 * a field in the list after it. Object properties initialize top to bottom, so the declaration
 * order must follow the nesting.
 */
object PromotionSelections {
    /**
     * Leaf fields of a promotion body. Each one has empty lists for arguments and for
     * sub-selection.
     */
    val promotionFields: List<CompiledField> = listOf(
        compiledField("name", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("_archivedAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        compiledField("_archivedBy", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("_archivedBy_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("endAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        compiledField("img_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("_id", FloatIntSchemaType.floatIntType, null, emptyList(), emptyList(), emptyList()),
        compiledField("lastCalcSaleID", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("startAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        compiledField("endAt", DateSchemaType.dateType, null, emptyList(), emptyList(), emptyList()),
        compiledField("desc", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("img_url", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Leaf fields of one redeemable item row. The _id here uses IntSchemaType, while the body's
     * _id uses FloatIntSchemaType.
     */
    val itemFields: List<CompiledField> = listOf(
        compiledField("itemName_displayName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("itemImg_url", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("requiredPoints", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("requiredMoney", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("itemImg_category", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("itemImg", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("itemName", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("_id", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("redeemableAmount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("barcode", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("amount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("redeemedAmount", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("description", StringSchemaType.stringType, null, emptyList(), emptyList(), emptyList()),
        compiledField("itemName_labelPrice", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Puts itemFields under redeemItems. Only this row type goes through Types.ofType; body and
     * lines use their types as they are.
     */
    val redeemItemsField: List<CompiledField> = listOf(
        compiledField("redeemItems", PointpromotionRedeemitemsRowType.type.list(), null, emptyList(), emptyList(), itemFields)
    )

    /**
     * A promotion line selects its _id, the body fields and the nested redeemItems rows.
     */
    val linesFields: List<CompiledField> = listOf(
        compiledField("_id", IntSchemaType.intType, null, emptyList(), emptyList(), emptyList()),
        compiledField("body", PointpromotionBodyType.type, null, emptyList(), emptyList(), promotionFields),
        compiledField("lines", PointpromotionLinesType.type, null, emptyList(), emptyList(), redeemItemsField)
    )

    /**
     * Root selection. The filters, limit and offset arguments take CompiledVariable names, not literal
     * values, so a request supplies values under those names.
     */
    val findPointpromotionQuery: List<CompiledField> = listOf(
        compiledField("findPointpromotion", PointpromotionType.type.list(), null, emptyList(), listOf(
            CompiledArgument("filters", CompiledVariable("filters")),
            CompiledArgument("limit", CompiledVariable("limit")),
            CompiledArgument("offset", CompiledVariable("offset"))
        ), linesFields)
    )
}
