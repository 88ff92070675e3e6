/*
 * Holds one redeemable item from a promotion's lines: its names, image, barcode and description,
 * the points and money it requires, a label price, and three amounts (total, redeemable and
 * redeemed). Every field is nullable, because the response may leave any of them out. equals and
 * hashCode cover all fourteen fields in declaration order, so two items match only when every
 * value agrees. toString prints each field under its response name, such as itemName_displayName
 * or _id, rather than its property name.
 */
package app.graphql2

class RedeemItem (
    val itemNameDisplayName: String?,
    val itemImgUrl: String?,
    val requiredPoints: Int?,
    val requiredMoney: Int?,
    val itemImgCategory: String?,
    val itemImg: String?,
    val itemName: String?,
    val itemId: Int?,
    val redeemableAmount: Int?,
    val barcode: String?,
    val amount: Int?,
    val redeemedAmount: Int?,
    val description: String?,
    val itemNameLabelPrice: Int?
    ) {
    /**
     * Comparison stops at the first field that differs, so the field order affects only speed, not
     * the result.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RedeemItem) return false
        val that: RedeemItem = o
        if (itemNameDisplayName != that.itemNameDisplayName) return false
        if (itemImgUrl != that.itemImgUrl) return false
        if (requiredPoints != that.requiredPoints) return false
        if (requiredMoney != that.requiredMoney) return false
        if (itemImgCategory != that.itemImgCategory) return false
        if (itemImg != that.itemImg) return false
        if (itemName != that.itemName) return false
        if (itemId != that.itemId) return false
        if (redeemableAmount != that.redeemableAmount) return false
        if (barcode != that.barcode) return false
        if (amount != that.amount) return false
        if (redeemedAmount != that.redeemedAmount) return false
        if (description != that.description) return false
        if (itemNameLabelPrice != that.itemNameLabelPrice) return false
        return true
    }
    /**
     * The hash is built in the same field order as equals. For example, if only itemNameLabelPrice
     * is 7 and every other field is null, the hash is 7.
     */
    override fun hashCode(): Int {
        var result: Int = itemNameDisplayName?.hashCode() ?: 0
        result = 31 * result + (itemImgUrl?.hashCode() ?: 0)
        result = 31 * result + (requiredPoints?.hashCode() ?: 0)
        result = 31 * result + (requiredMoney?.hashCode() ?: 0)
        result = 31 * result + (itemImgCategory?.hashCode() ?: 0)
        result = 31 * result + (itemImg?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (redeemableAmount?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (redeemedAmount?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (itemNameLabelPrice?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // The underscore names here match the redeemItems selection in FindPointPromotionQuery,
        // which helps when comparing log output against the raw JSON.
        return "RedeemItem(itemName_displayName=${itemNameDisplayName}, itemImg_url=${itemImgUrl}, requiredPoints=${requiredPoints}, requiredMoney=${requiredMoney}, itemImg_category=${itemImgCategory}, itemImg=${itemImg}, itemName=${itemName}, _id=${itemId}, redeemableAmount=${redeemableAmount}, barcode=${barcode}, amount=${amount}, redeemedAmount=${redeemedAmount}, description=${description}, itemName_labelPrice=${itemNameLabelPrice})"
    }
}
