/*
 * Reads the optional "name" and "sku" strings of a product into ProductNameSku. CartItemAdapter
 * uses it for the "product" of each cart entry. Neither field is asserted, so an empty object {}
 * gives ProductNameSku(name = null, sku = null). toJson then writes both keys with null values.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductNameSku
object ProductNameSkuAdapter : Adapter<ProductNameSku> {
    val responseNames: List<String> =
        listOf("name", "sku",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductNameSku {
        var _name: String? = null
        var _sku: String? = null

        // Field order does not matter: {"sku":"A1","name":"Mug"} fills both locals exactly as the
        // reverse order would.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val name = _name
        val sku = _sku
        return ProductNameSku(
            name = name, sku = sku
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductNameSku) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }

}
