/*
 * Top-level data adapter for the customer wishlist query. "customer" is read through
 * CustomerWishlistAdapter into CustomerData. That adapter in turn reaches WishlistAdapter and then
 * CartItemsListAdapter for the nested wishlist. A null or absent customer is kept as null.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Customer2
import app.layoutnames.CustomerData
object CustomerWishlistQueryAdapter : Adapter<CustomerData> {
    val responseNames: List<String> =
        listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var _customer: Customer2? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _customer = CustomerWishlistAdapter.obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val customer = _customer
        return CustomerData(
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("customer")
        // The key is written first. The nullable wrapper then writes either null or the full
        // object.
        CustomerWishlistAdapter.obj(false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.customer)
    }
}
