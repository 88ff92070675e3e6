/*
 * Maps a product object with "uid", "sku" and "name" into ProductInfo. "uid" is read with
 * StringAdapter and asserted after the loop. "sku" and "name" use NullableStringAdapter, so either
 * may be JSON null or missing and comes through as null. toJson writes all three keys every time,
 * using null for an absent sku or name.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductInfo
object ProductInfoAdapter : Adapter<ProductInfo> {
    val responseNames: List<String> =
        listOf("uid", "sku", "name",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInfo {
        var _uid: String? = null
        var _sku: String? = null
        var _name: String? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // uid is the only required field. A response without it throws NullPointerException here.
        val uid = _uid!!
        val sku = _sku
        val name = _name

        return ProductInfo(
            uid = uid, sku = sku, name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductInfo) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)

        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
