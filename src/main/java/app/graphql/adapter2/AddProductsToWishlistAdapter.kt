/*
 * Decodes and encodes the top-level data object whose only field is addProductsToWishlist, and
 * hands that field's contents to AddProductsPayloadAdapter.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.AddProductsToWishlistData
import app.layoutnames.AddProductsToWishlist

object AddProductsToWishlistAdapter : Adapter<AddProductsToWishlistData> {
    val RESPONSE_NAMES = listOf("addProductsToWishlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductsToWishlistData {
        var addProductsToWishlist: AddProductsToWishlist? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null here into a null result instead of a failure.
                // obj(false) supplies the begin and end of the nested object around
                // AddProductsPayloadAdapter, which reads only names and values.
                0 -> addProductsToWishlist = AddProductsPayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the payload's own fields, this one is optional: if it is absent, the local stays
        // null and is passed through unchanged.
        return AddProductsToWishlistData(
            addProductsToWishlist = addProductsToWishlist
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductsToWishlistData) {
        writer.name("addProductsToWishlist")
        AddProductsPayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.addProductsToWishlist)
    }
}
