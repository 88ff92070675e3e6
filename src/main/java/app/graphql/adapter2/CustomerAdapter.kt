/*
 * Maps a customer JSON object with firstname, lastname and email to Customer3 and back.
 * ReturnAdapter uses it for a return's customer field. fromJson gathers the fields in any order,
 * and toJson writes them in list order.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Customer3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object CustomerAdapter : Adapter<Customer3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer3 {
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Email is read with the non-null string adapter, unlike the two name fields.
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only email is required: a missing email leaves the variable null and !! throws, while
        // absent names pass through as null.
        return Customer3(firstname, lastname, email!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer3) {
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    /**
     * Each name's position is the index matched in fromJson, so reordering the list means
     * renumbering the branches.
     */
    val RESPONSE_NAMES = listOf(
        "firstname",
        "lastname",
        "email"
    )
}
