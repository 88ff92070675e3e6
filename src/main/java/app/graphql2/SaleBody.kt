/*
 * Holds one sale record's nullable fields. The archive, start and end times and the id are kept as
 * untyped values.
 */
package app.graphql2

data class SaleBody(
    val name: String?,
    val archivedAt: Any?,
    val archivedBy: String?,
    val archivedByDisplayName: String?,
    val endAt: Any?,
    val imgDisplayName: String?,
    val id: Any?,
    val lastCalcSaleId: Int?,
    val displayName: String?,
    val startAt: Any?,
    val desc: String?,
    val imgUrl: String?
) {
    /**
     * Prints under the label Body, using underscored names such as _archivedAt, img_url and
     * lastCalcSaleID instead of the property names.
     */
    override fun toString(): String = "Body(name=$name, _archivedAt=$archivedAt, _archivedBy=$archivedBy" +
        ", _archivedBy_displayName=$archivedByDisplayName, endAt=$endAt, img_displayName=$imgDisplayName" +
        ", _id=$id, lastCalcSaleID=$lastCalcSaleId, displayName=$displayName, startAt=$startAt" +
        ", desc=$desc, img_url=$imgUrl)"
}
