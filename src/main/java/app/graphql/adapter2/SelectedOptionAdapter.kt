/*
 * Reads and writes a label, uid and value triple as CustomAttribute2, each part a required string.
 * fromJson collects whichever of the three names appear, in any order, then builds the object.
 * toJson always writes them in the order label, uid, value.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.CustomAttribute2

object SelectedOptionAdapter : Adapter<CustomAttribute2> {
    val RESPONSE_NAMES = listOf("label", "uid", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomAttribute2 {
        var label: String? = null
        var uid: String? = null
        var value: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // JSON field order need not match RESPONSE_NAMES, because each call returns the index
            // of whichever listed name comes next. {"value":"x","label":"y","uid":"z"} therefore
            // fills all three.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are mandatory; a missing one reaches !! as null and throws
        // NullPointerException.
        return CustomAttribute2(
            label = label!!,
            uid = uid!!,
            value = value!!
        )
    }

    /**
     * Inside this method, value is the whole CustomAttribute2, and value.value is its value field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomAttribute2) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
