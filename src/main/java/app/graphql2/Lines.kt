/*
 * Holds a promotion's list of redeem items, each of which may be null. Equality and hash come from
 * that list alone.
 */
package app.graphql2

class Lines (
    val redeemItems: List<RedeemItem?>?,
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Lines) return false
        val that: Lines = o
        if (redeemItems != that.redeemItems) return false
        return true
    }
    override fun hashCode(): Int {
        return redeemItems?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "Lines(redeemItems=${redeemItems})"
    }
}
