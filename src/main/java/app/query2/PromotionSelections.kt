package app.query2


import com.apollographql.apollo3.api.*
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
        CompiledField.Builder("name", StringSchemaType.stringType).build(),
        CompiledField.Builder("_archivedAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("_archivedBy", StringSchemaType.stringType).build(),
        CompiledField.Builder("_archivedBy_displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("endAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("img_displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("_id", FloatIntSchemaType.floatIntType).build(),
        CompiledField.Builder("lastCalcSaleID", IntSchemaType.intType).build(),
        CompiledField.Builder("displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("startAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("endAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("desc", StringSchemaType.stringType).build(),
        CompiledField.Builder("img_url", StringSchemaType.stringType).build()
    )

    /**
     * Leaf fields of one redeemable item row. The _id here uses IntSchemaType, while the body's
     * _id uses FloatIntSchemaType.
     */
    val itemFields: List<CompiledField> = listOf(
        CompiledField.Builder("itemName_displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("itemImg_url", StringSchemaType.stringType).build(),
        CompiledField.Builder("requiredPoints", IntSchemaType.intType).build(),
        CompiledField.Builder("requiredMoney", IntSchemaType.intType).build(),
        CompiledField.Builder("itemImg_category", StringSchemaType.stringType).build(),
        CompiledField.Builder("itemImg", StringSchemaType.stringType).build(),
        CompiledField.Builder("itemName", StringSchemaType.stringType).build(),
        CompiledField.Builder("_id", IntSchemaType.intType).build(),
        CompiledField.Builder("redeemableAmount", IntSchemaType.intType).build(),
        CompiledField.Builder("barcode", StringSchemaType.stringType).build(),
        CompiledField.Builder("amount", IntSchemaType.intType).build(),
        CompiledField.Builder("redeemedAmount", IntSchemaType.intType).build(),
        CompiledField.Builder("description", StringSchemaType.stringType).build(),
        CompiledField.Builder("itemName_labelPrice", IntSchemaType.intType).build()
    )

    /**
     * Puts itemFields under redeemItems. Only this row type goes through Types.ofType; body and
     * lines use their types as they are.
     */
    val redeemItemsField: List<CompiledField> = listOf(
        CompiledField.Builder("redeemItems", PointpromotionRedeemitemsRowType.type.list()).selections(itemFields).build()
    )

    /**
     * A promotion line selects its _id, the body fields and the nested redeemItems rows.
     */
    val linesFields: List<CompiledField> = listOf(
        CompiledField.Builder("_id", IntSchemaType.intType).build(),
        CompiledField.Builder("body", PointpromotionBodyType.type).selections(promotionFields).build(),
        CompiledField.Builder("lines", PointpromotionLinesType.type).selections(redeemItemsField).build()
    )

    /**
     * Root selection. The filters, limit and offset arguments take CompiledVariable names, not literal
     * values, so a request supplies values under those names.
     */
    val findPointpromotionQuery: List<CompiledField> = listOf(
        CompiledField.Builder("findPointpromotion", PointpromotionType.type.list()).arguments(listOf(
            CompiledArgument("filters", CompiledVariable("filters")),
            CompiledArgument("limit", CompiledVariable("limit")),
            CompiledArgument("offset", CompiledVariable("offset"))
        )).selections(linesFields).build()
    )
}
