/*
 * Holds one member record's class, membership start and end, and five nullable sales totals, with
 * value equality written by hand on a plain class. equals and hashCode both walk all eight fields
 * in declaration order, so any two instances that compare equal also hash alike. toString prints
 * every field under the label "Body".
 */
package app.graphql2

import app.query3.MemberClass

class Body2 (
    val memberClass: MemberClass?,
    val memberStartAt: Any?,
    val memberEndAt: Any?,
    val consumerlifeTotal: Int?,
    val goldLevelupSaleTotal: Int?,
    val blackLevelupSaleTotal: Int?,
    val goldHoldSaleTotal: Int?,
    val blackHoldSaleTotal: Int?
    ) {
    /**
     * A reference to itself returns true at once, and any non-Body2 returns false. memberStartAt
     * and memberEndAt are typed Any?, so comparing them relies on the equals of whatever runtime
     * type they hold.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Body2) return false
        val that: Body2 = o
        if (memberClass != that.memberClass) return false
        if (memberStartAt != that.memberStartAt) return false
        if (memberEndAt != that.memberEndAt) return false
        if (consumerlifeTotal != that.consumerlifeTotal) return false
        if (goldLevelupSaleTotal != that.goldLevelupSaleTotal) return false
        if (blackLevelupSaleTotal != that.blackLevelupSaleTotal) return false
        if (goldHoldSaleTotal != that.goldHoldSaleTotal) return false
        if (blackHoldSaleTotal != that.blackHoldSaleTotal) return false
        return true
    }
    /**
     * Each null field adds 0 before the next multiply by 31. So an instance with every field null
     * hashes to 0, and one where only blackHoldSaleTotal is 5 hashes to 5.
     */
    override fun hashCode(): Int {
        var result: Int = memberClass?.hashCode() ?: 0
        result = 31 * result + (memberStartAt?.hashCode() ?: 0)
        result = 31 * result + (memberEndAt?.hashCode() ?: 0)
        result = 31 * result + (consumerlifeTotal?.hashCode() ?: 0)
        result = 31 * result + (goldLevelupSaleTotal?.hashCode() ?: 0)
        result = 31 * result + (blackLevelupSaleTotal?.hashCode() ?: 0)
        result = 31 * result + (goldHoldSaleTotal?.hashCode() ?: 0)
        result = 31 * result + (blackHoldSaleTotal?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // The label is "Body", not "Body2", so log output does not show this exact class name.
        return "Body(memberClass=${memberClass}, memberStartAt=${memberStartAt}, memberEndAt=${memberEndAt}, consumerlifeTotal=${consumerlifeTotal}, goldLevelupSaleTotal=${goldLevelupSaleTotal}, blackLevelupSaleTotal=${blackLevelupSaleTotal}, goldHoldSaleTotal=${goldHoldSaleTotal}, blackHoldSaleTotal=${blackHoldSaleTotal})"
    }
}
