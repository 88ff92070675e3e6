/*
 * Wraps the query's top-level findPointpromotion list as the Query.Data that
 * FindPointPromotionAdapter produces. Two instances are equal when their lists are equal element
 * by element, and a null list hashes to 0.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class FindPointpromotionData (
    val findPointpromotion: List<FindPointpromotion>?,
    ) : Query.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FindPointpromotionData) return false
        val that: FindPointpromotionData = o
        if (findPointpromotion != that.findPointpromotion) return false
        return true
    }
    override fun hashCode(): Int {
        return findPointpromotion?.hashCode() ?: 0
    }
    override fun toString(): String {
        // Labelled "Data", so its output cannot be told apart from other Data wrappers by class
        // name.
        return "Data(findPointpromotion=${findPointpromotion})"
    }
}
