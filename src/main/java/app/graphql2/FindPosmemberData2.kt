package app.graphql2

import app.adapters.ResponseData

/**
 * Both the list and its entries may be null. toString prints as Data, like other result wrappers.
 */
class FindPosmemberData2 (
    val findPosmember: List<FindPosmember2?>?,
    ) : ResponseData {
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
