/*
 * Converts a product return JSON object to ProductReturn and back. Items go to ReturnItemAdapter,
 * comments to ReviewAdapter, the customer to CustomerAdapter and the status enum to
 * ReturnStatus_ResponseAdapter. fromJson fills six local variables in whatever order the fields
 * arrive, then builds the return. toJson writes the six names in RESPONSE_NAMES order.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Customer3
import app.layoutnames.Item2
import app.layoutnames.ProductReturn
import app.layoutnames.Comment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tw.com.rensatix.petpark.type.ReturnStatus
import tw.com.rensatix.petpark.type.adapter.ReturnStatus_ResponseAdapter

object ReturnAdapter : Adapter<ProductReturn> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReturn {
        var uid: String? = null
        var items: kotlin.collections.List<Item2?>? = null
        var number: String? = null
        var status: ReturnStatus? = null
        var comments: kotlin.collections.List<Comment?>? = null
        var customer: Customer3? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both the items array and each entry in it may be null. Nulls inside the list are
                // kept, unlike the error list in AddWishlistItemsToCartAdapter.
                1 -> items = ReturnItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                // Status is optional here, while ReturnItemAdapter requires a status for each
                // item.
                3 -> status = ReturnStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> comments = ReviewAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // The customer has no nullable() wrapper, unlike the other nested objects in this
                // adapter.
                5 -> customer = CustomerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // uid, number and customer are required, and !! throws if any of them is missing. items,
        // status and comments may stay null.
        return ProductReturn(
            uid!!,
            items,
            number!!,
            status,
            comments,
            customer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReturn) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("items")
        ReturnItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("status")
        ReturnStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("comments")
        ReviewAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.comments)
        writer.name("customer")
        CustomerAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * Each name's position is the index its when branch tests; for example, comments is at 4.
     */
    val RESPONSE_NAMES = listOf(
        "uid",
        "items",
        "number",
        "status",
        "comments",
        "customer"
    )
}
