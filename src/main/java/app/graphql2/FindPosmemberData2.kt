/*
 * Wraps a findPosmember result list as Query.Data. Both the list and each of its elements may be
 * null, and equality and hashing defer to the list's own element-wise behaviour.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class FindPosmemberData2 (
    val findPosmember: List<FindPosmemberData?>?,
    ) : Query.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FindPosmemberData2) return false
        val that: FindPosmemberData2 = o
        if (findPosmember != that.findPosmember) return false
        return true
    }
    override fun hashCode(): Int {
        return findPosmember?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "Data(findPosmember=${findPosmember})"
    }
}
