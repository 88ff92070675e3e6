/*
 * Builds, as nested constant lists, the selection tree for a requestReturn mutation response. The
 * requestReturn field takes the operation's input variable and selects a return, whose items,
 * comments and customer each expand into their own field lists. Each Field call pairs a response
 * field name with its GraphQL type, and a non-empty selections list marks an object field whose
 * subfields come from another list here. The lists are plain vals set in declaration order, so a
 * list must be declared above any list that nests it or it would still be null when read.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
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
 * As a Kotlin object, the lists are built once on first access and then shared by every reader.
 */
object ReturnSelections {
    /**
     * Scalar subfields of a custom attribute; as leaves they have empty selections, and notNull
     * marks all three as required.
     */
    val customAttributeFields = listOf(
        Field(name = "label", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "uid", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "value", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>())
    )

    /**
     * Subfields of the order item behind a return item; only id and product_sku are notNull, the
     * rest may be null.
     */
    val orderItemFields = listOf(
        Field(name = "id", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "eligible_for_return", type = GraphQLBoolean.type, selections = emptyList<CompiledSelection>()),
        Field(name = "product_sku", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "product_sku", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "product_type", type = GraphQLString.type, selections = emptyList<CompiledSelection>()),
        Field(name = "quantity_returned", type = GraphQLFloat.type, selections = emptyList<CompiledSelection>()),
        Field(name = "status", type = GraphQLString.type, selections = emptyList<CompiledSelection>())
    )

    /**
     * Fields of one return item. custom_attributes gets only list(), so both the list and its
     * entries may be null, while order_item is notNull and nests orderItemFields, which must
     * already be set when this list is built.
     */
    val returnItemFields = listOf(
        Field(name = "uid", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "status", type = ReturnItemStatus.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "request_quantity", type = GraphQLFloat.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "quantity", type = GraphQLFloat.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(
            name = "custom_attributes",
            type = ReturnCustomAttribute.type.list(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = customAttributeFields
        ),
        Field(
            name = "order_item",
            type = OrderItemInterface.type.notNull(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = orderItemFields
        )
    )

    /**
     * Comment subfields, all of them notNull.
     */
    val commentFields = listOf(
        Field(name = "uid", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "author_name", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "text", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "created_at", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>())
    )

    /**
     * Customer subfields: only email is notNull, so either name may be null.
     */
    val customerFields = listOf(
        Field(name = "firstname", type = GraphQLString.type, selections = emptyList<CompiledSelection>()),
        Field(name = "lastname", type = GraphQLString.type, selections = emptyList<CompiledSelection>()),
        Field(name = "email", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>())
    )

    /**
     * Top-level fields of a return, nesting returnItemFields under items, commentFields under
     * comments and customerFields under customer; those three lists are declared above so they are
     * non-null when this initializer runs.
     */
    val returnFields = listOf(
        Field(name = "uid", type = GraphQLID.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(
            name = "items",
            type = ReturnItem.type.list(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = returnItemFields
        ),
        Field(name = "number", type = GraphQLString.type.notNull(), selections = emptyList<CompiledSelection>()),
        Field(name = "status", type = ReturnStatus.type, selections = emptyList<CompiledSelection>()),
        Field(
            name = "comments",
            type = ReturnComment.type.list(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = commentFields
        ),
        Field(
            name = "customer",
            type = ReturnCustomer.type.notNull(),
            condition = emptyList(),
            arguments = emptyList(),
            selections = customerFields
        )
    )

    /**
     * Wraps returnFields under a nullable return field, the single child selected inside
     * requestReturn.
     */
    val returnSelections = listOf(
        Field(
            name = "return",
            type = Return.type,
            condition = emptyList(),
            arguments = emptyList(),
            selections = returnFields
        )
    )

    /**
     * Root of the tree and the only list here with an argument, bound to a variable rather than a
     * literal so each request supplies its own input.
     */
    val requestReturnFields = listOf(
        Field(
            name = "requestReturn",
            type = RequestReturnOutput.type,
            condition = emptyList(),
            // "input" is bound to the operation variable of the same name
            arguments = listOf(CompiledArgument(name = "input", value = CompiledVariable("input"))),
            selections = returnSelections
        )
    )
}
