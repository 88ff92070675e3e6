/*
 * Holds one point promotion from the query response: its id, its body, and its lines of redeemable
 * items. Equality and hashing combine all three nullable fields, with null counted as 0 in the
 * hash.
 */
package app.graphql2

class FindPointpromotion (
    val pointPromotionId: Int?,
    val body: SaleBody?,
    val lines: Lines?
    ) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FindPointpromotion) return false
        val that: FindPointpromotion = o
        if (pointPromotionId != that.pointPromotionId) return false
        if (body != that.body) return false
        if (lines != that.lines) return false
        return true
    }
    override fun hashCode(): Int {
        var result: Int = pointPromotionId?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (lines?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // Prints the id under "_id", the field name used in the query, rather than the property
        // name.
        return "FindPointpromotion(_id=${pointPromotionId}, body=${body}, lines=${lines})"
    }
}
