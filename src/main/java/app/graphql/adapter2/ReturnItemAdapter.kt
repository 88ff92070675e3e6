/*
 * Converts one item of a product return between JSON and Item2. The status enum goes to
 * ReturnItemStatus_ResponseAdapter, selected options go to SelectedOptionAdapter and the linked
 * order item goes to OrderItemAdapter. fromJson gathers six fields in any order into local
 * variables before building the item, and toJson writes them back under the same names.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Item2
import app.layoutnames.OrderItem
import app.layoutnames.CustomAttribute2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tw.com.rensatix.petpark.type.ReturnItemStatus
import tw.com.rensatix.petpark.type.adapter.ReturnItemStatus_ResponseAdapter

object ReturnItemAdapter : Adapter<Item2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item2 {
        var uid: String? = null
        var quantity: Double? = null
        var requestQuantity: Double? = null
        var status: ReturnItemStatus? = null
        var customAttribute: kotlin.collections.List<CustomAttribute2?>? = null
        var orderItem: OrderItem? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // The branch indexes follow RESPONSE_NAMES, not the order of the local variables:
                // index 1 is status and index 3 is quantity.
                1 -> status = ReturnItemStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // Both quantities are required Doubles, so a JSON 1 is read as 1.0.
                2 -> requestQuantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The custom_attributes array and its entries may each be null, and they are
                // stored unchanged.
                4 -> customAttribute = SelectedOptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> orderItem = OrderItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field except the custom attributes is required. If one is missing, its variable
        // stays null and !! throws a NullPointerException.
        return Item2(uid!!, status!!, requestQuantity!!, quantity!!, customAttribute, orderItem!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item2) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("status")
        ReturnItemStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("request_quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.requestQuantity)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("custom_attributes")
        SelectedOptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAttributes)
        writer.name("order_item")
        OrderItemAdapter.obj().toJson(writer, customScalarAdapters, value.orderItem)
    }

    /**
     * Changing an entry's position here also changes which when branch handles it in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "uid",
        "status",
        "request_quantity",
        "quantity",
        "custom_attributes",
        "order_item"
    )
}
