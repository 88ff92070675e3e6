/*
 * Converts a comment record with uid, author_name, text and created_at strings to and from
 * Comment. Every field is read with the non-null StringAdapter and then forced with !!, so the
 * JSON object must carry all four. toJson writes them back in list order.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Comment

object ReviewAdapter : Adapter<Comment> {
    val RESPONSE_NAMES = listOf("uid", "author_name", "text", "created_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Comment {
        var uid: String? = null
        var authorName: String? = null
        var text: String? = null
        var createdAt: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // Dispatch relies on the order of RESPONSE_NAMES; for example, index 3 is created_at.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> authorName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // created_at is kept as a plain string; no date parsing happens here.
                3 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the four fields is missing, its local stays null and the matching !! throws
        // NullPointerException.
        return Comment(
            uid = uid!!,
            authorName = authorName!!,
            text = text!!,
            createdAt = createdAt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Comment) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("author_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.authorName)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("created_at")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
}
