/*
 * Top-level data adapter for the customer reviews query. It reads the "customer" field through
 * CustomerReviewsAdapter and builds CustomerQueryData from it. Unlike the inner adapters, it
 * accepts a missing or JSON null customer and yields customer = null instead of throwing.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.CustomerQueryData
import app.layoutnames.CustomerReviews
object CustomerReviewsQueryAdapter : Adapter<CustomerQueryData> {
    val responseNames: List<String> =
        listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData {
        var _customer: CustomerReviews? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _customer = CustomerReviewsAdapter.obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val customer = _customer
        return CustomerQueryData(
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData) {
        writer.name("customer")
        // When value.customer is null, nullable() writes JSON null. Otherwise it writes the
        // wrapped object with its braces.
        CustomerReviewsAdapter.obj(false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.customer)
    }
}
