package app.graphql.adapter2

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter
import app.layoutnames.ReviewList

object ReviewItemsAdapter2 : Adapter<ReviewList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ReviewList {
        var items: List<Any?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Entries are read as untyped values and may be null. This is the only adapter
                // here that passes true to wrapWithFlag.
                0 -> items = ScalarAdapters.wrapAdapter(ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(
                    TypenameObjectAdapter.instance, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // items is required, so a response without it throws NullPointerException here.
        return ReviewList(items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: ReviewList) {
        writer.name("items")
        ScalarAdapters.wrapAdapter(ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(TypenameObjectAdapter.instance,
            true))).toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf("items")
}
