/*
 * Reads and writes a review list whose only field, items, is an array, each element handled
 * through TypenameObjectAdapter.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ReviewList

object ReviewItemsAdapter2 : Adapter<ReviewList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewList {
        var items: List<Any?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = TypenameObjectAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // items!! throws if the response had no items field. Null elements are dropped before the
        // cast, so a later toJson writes back only the non-null entries.
        return ReviewList(ArrayList(items!!.filterNotNull()) as ArrayList<app.layoutnames.ProductReviewEntry>)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewList) {
        writer.name("items")
        TypenameObjectAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf("items")
}
