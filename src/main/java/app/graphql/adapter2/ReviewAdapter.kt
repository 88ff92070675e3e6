package app.graphql.adapter2

import app.layoutnames.Comment

/**
 * All four fields are required. If the reader ends before any one is seen, the matching !! throws
 * NullPointerException and no Comment is built.
 */
object ReviewAdapter : f3.a_2<Comment> {
    val RESPONSE_NAMES = listOf("uid", "author_name", "text", "created_at")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): Comment {
        var uid: String? = null
        var authorName: String? = null
        var text: String? = null
        // created_at is stored as a String. No date parsing happens here.
        var createdAt: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // A field that repeats overwrites the value read earlier.
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> uid = f3.c_2.a.fromJson(reader, customScalarAdapters)
                1 -> authorName = f3.c_2.a.fromJson(reader, customScalarAdapters)
                2 -> text = f3.c_2.a.fromJson(reader, customScalarAdapters)
                3 -> createdAt = f3.c_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Comment(
            uid = uid!!,
            authorName = authorName!!,
            text = text!!,
            createdAt = createdAt!!
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: Comment) {
        writer.i0("uid")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.uid)
        writer.i0("author_name")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.authorName)
        writer.i0("text")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.text)
        writer.i0("created_at")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.createdAt)
    }
}
