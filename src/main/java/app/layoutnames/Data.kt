/*
 * Wraps the optional requestReturn payload as a Mutation.Data response type, with equality and
 * hashing on that single field.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class Data(
    val requestReturn:RequestReturnData?
): Mutation.Data{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (requestReturn != other.requestReturn) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, so two empty responses are equal and share a hash.
        return requestReturn?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(requestReturn=$requestReturn)"
    }

}
