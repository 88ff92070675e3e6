package app.graphql

import androidx.concurrent.futures.a_2
import app.adapters.Argument
import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers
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
        Field(name = "label", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "uid", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "value", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * Read through the OrderItemInterface field. Everything except id and product_sku is nullable,
     * so code reading the response must expect eligible_for_return, product_type,
     * quantity_returned or status to be null.
     */
    val orderItemFields = listOf(
        Field(name = "id", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "eligible_for_return", type = GraphQLBoolean.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "product_sku", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "product_sku", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "product_type", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "quantity_returned", type = GraphQLFloat.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "status", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * One element of a return's items list. The order_item field is required, while
     * custom_attributes is a nullable list whose elements are nullable too.
     */
    val returnItemFields = listOf(
        Field(name = "uid", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "status", type = Types.notNull(ReturnItemStatus.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "request_quantity", type = Types.notNull(GraphQLFloat.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "quantity", type = Types.notNull(GraphQLFloat.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(
            name = "custom_attributes",
            type = Types.list(ReturnCustomAttribute.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", customAttributeFields),
            selections = customAttributeFields
        ),
        Field(
            name = "order_item",
            type = Types.notNull(OrderItemInterface.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", orderItemFields),
            selections = orderItemFields
        )
    )

    /**
     * Every comment field is non-null, so a comment without uid, author, text or created_at would
     * not fit this selection.
     */
    val commentFields = listOf(
        Field(name = "uid", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "author_name", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "text", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "created_at", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * Only email is required here; either name part may come back null.
     */
    val customerFields = listOf(
        Field(name = "firstname", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "lastname", type = GraphQLString.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "email", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * Fields of a single Return. uid, number and customer are required, status may be null, and
     * items and comments are nullable lists with nullable elements.
     */
    val returnFields = listOf(
        Field(name = "uid", type = Types.notNull(GraphQLID.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(
            name = "items",
            type = Types.list(ReturnItem.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", returnItemFields),
            selections = returnItemFields
        ),
        Field(name = "number", type = Types.notNull(GraphQLString.type), selections = emptyList<app.adapters.CompiledSelection>()),
        Field(name = "status", type = ReturnStatus.type, selections = emptyList<app.adapters.CompiledSelection>()),
        Field(
            name = "comments",
            type = Types.list(ReturnComment.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", commentFields),
            selections = commentFields
        ),
        Field(
            name = "customer",
            type = Types.notNull(ReturnCustomer.type),
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", customerFields),
            selections = customerFields
        )
    )

    /**
     * The return field is nullable, so a requestReturn result may carry no return object at all.
     */
    val returnSelections = listOf(
        Field(
            name = "return",
            type = Return.type,
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", returnFields),
            selections = returnFields
        )
    )

    /**
     * Root of the request. The response nests as requestReturn, then return, then items, comments
     * and customer, following the lists above.
     */
    val requestReturnFields = listOf(
        Field(
            name = "requestReturn",
            type = RequestReturnOutput.type,
            condition = emptyList(),
            // "input" is bound to the operation variable of the same name
            arguments = listOf(Argument(name = "input", value = a_2.j("input", "input", "name"))),
            selections = returnSelections
        )
    )
}
