package app.graphql


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.GraphQLBoolean
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLID
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.OrderItemInterface
import tw.com.rensatix.petpark.type.RequestReturnOutput
import tw.com.rensatix.petpark.type.Return
import tw.com.rensatix.petpark.type.ReturnComment
import tw.com.rensatix.petpark.type.ReturnCustomAttribute
import tw.com.rensatix.petpark.type.ReturnCustomer
import tw.com.rensatix.petpark.type.ReturnItem
import tw.com.rensatix.petpark.type.ReturnItemStatus
import tw.com.rensatix.petpark.type.ReturnStatus

/**
 * Kotlin initializes these properties top to bottom, so each child list sits above the field that
 * embeds it. Moving a parent above its child would make it read the child before it is set.
 */
object ReturnSelections {
    val customAttributeFields = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build()
    )

    /**
     * Read through the OrderItemInterface field. Everything except id and product_sku is nullable,
     * so code reading the response must expect eligible_for_return, product_type,
     * quantity_returned or status to be null.
     */
    val orderItemFields = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("eligible_for_return", GraphQLBoolean.type).build(),
        CompiledField.Builder("product_sku", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("product_sku", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("product_type", GraphQLString.type).build(),
        CompiledField.Builder("quantity_returned", GraphQLFloat.type).build(),
        CompiledField.Builder("status", GraphQLString.type).build()
    )

    /**
     * One element of a return's items list. The order_item field is required, while
     * custom_attributes is a nullable list whose elements are nullable too.
     */
    val returnItemFields = listOf(
        CompiledField.Builder("uid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("status", ReturnItemStatus.type.notNull()).build(),
        CompiledField.Builder("request_quantity", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("quantity", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("custom_attributes", ReturnCustomAttribute.type.list()).selections(customAttributeFields).build(),
        CompiledField.Builder("order_item", OrderItemInterface.type.notNull()).selections(orderItemFields).build()
    )

    /**
     * Every comment field is non-null, so a comment without uid, author, text or created_at would
     * not fit this selection.
     */
    val commentFields = listOf(
        CompiledField.Builder("uid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("author_name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("created_at", GraphQLString.type.notNull()).build()
    )

    /**
     * Only email is required here; either name part may come back null.
     */
    val customerFields = listOf(
        CompiledField.Builder("firstname", GraphQLString.type).build(),
        CompiledField.Builder("lastname", GraphQLString.type).build(),
        CompiledField.Builder("email", GraphQLString.type.notNull()).build()
    )

    /**
     * Fields of a single Return. uid, number and customer are required, status may be null, and
     * items and comments are nullable lists with nullable elements.
     */
    val returnFields = listOf(
        CompiledField.Builder("uid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("items", ReturnItem.type.list()).selections(returnItemFields).build(),
        CompiledField.Builder("number", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("status", ReturnStatus.type).build(),
        CompiledField.Builder("comments", ReturnComment.type.list()).selections(commentFields).build(),
        CompiledField.Builder("customer", ReturnCustomer.type.notNull()).selections(customerFields).build()
    )

    /**
     * The return field is nullable, so a requestReturn result may carry no return object at all.
     */
    val returnSelections = listOf(
        CompiledField.Builder("return", Return.type).selections(returnFields).build()
    )

    /**
     * Root of the request. The response nests as requestReturn, then return, then items, comments
     * and customer, following the lists above.
     */
    val requestReturnFields = listOf(
        // "input" is bound to the operation variable of the same name
        CompiledField.Builder("requestReturn", RequestReturnOutput.type)
            .arguments(listOf(CompiledArgument(name = "input", value = CompiledVariable("input")))).selections(returnSelections).build()
    )
}
