/*
 * Decodes the "findPointaccount" key into PointAccountData as a nullable list whose nullable
 * entries are each read by BodyResponseAdapter. toJson writes the list back under the same name
 * through the same chain, so the read and write shapes stay aligned.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.PointAccountBody
import app.graphql2.PointAccountFind
import app.graphql2.PointAccountData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FindPointAccountAdapter: Adapter<PointAccountData> {

    val RESPONSE_NAMES = listOf("findPointaccount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PointAccountData {
        // The list stays null when the key is absent. A JSON null element becomes a null entry
        // because of the inner nullable(), rather than being passed to BodyResponseAdapter.
        var findPointaccount: List<PointAccountFind?>? = null

        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                // obj(false) consumes each element object's braces, so BodyResponseAdapter only
                // sees that object's keys.
                0 -> findPointaccount = BodyResponseAdapter.obj(false).nullable()
                    .list().nullable().fromJson(reader, customScalarAdapters
                )
                else -> break
            }
        }

        // The loop has already stopped at the first selectName result other than 0, so all listed
        // keys have been consumed by this point.
        return PointAccountData(findPointaccount)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointAccountData
    ) {
        // Emits the single "findPointaccount" pair. Null elements become null array entries, and a
        // null list becomes JSON null.
        writer.name("findPointaccount")
        BodyResponseAdapter.obj(false).nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.findPointaccount as List<PointAccountFind?>?)
    }

}
