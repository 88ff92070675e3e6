/*
 * Converts an order-item JSON object to OrderItem and back, for ReturnItemAdapter's order_item
 * field. fromJson reads six snake_case fields in any order, holding each in a local variable, and
 * then builds the item. toJson writes the same six names, so fromJson can read its output back
 * field for field.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.OrderItem
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object OrderItemAdapter : Adapter<OrderItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem {
        var id: String? = null
        var eligibleForReturn: Boolean? = null
        var productSku: String? = null
        var productType: String? = null
        var quantityReturned: Double? = null
        var status: String? = null

        loop@ while (true) {
            // If a name appears twice, its branch runs twice and the later value replaces the
            // earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> eligibleForReturn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> productSku = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // quantity_returned is decoded as a Double, so a JSON 2 arrives as 2.0.
                4 -> quantityReturned = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and product_sku are required, and !! throws when either is missing. The other four
        // fields may be null.
        return OrderItem(
            id!!,
            eligibleForReturn,
            productSku!!,
            productType,
            quantityReturned,
            status
        )
    }

    /**
     * Every field is written, including null ones, which go out as JSON null through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("eligible_for_return")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForReturn)
        writer.name("product_sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.productSku)
        writer.name("product_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productType)
        writer.name("quantity_returned")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityReturned)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * Index order here matches the when branches: product_sku sits at index 2, which is the branch
     * that fills productSku.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "eligible_for_return",
        "product_sku",
        "product_type",
        "quantity_returned",
        "status"
    )
}
