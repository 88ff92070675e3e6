package app.graphql2

import app.adapters.ResponseData

/**
 * Wraps the findPointpromotion list. Equality and hash follow the list's own, so element order
 * counts; a null list hashes to 0.
 */
class FindPointpromotionData (
    val findPointpromotion: List<FindPointpromotion>?,
    ) : ResponseData {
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
        return "Data(findPointpromotion=${findPointpromotion})"
    }
}
