/*
 * Holds a single nullable hasData flag that defaults to false.
 */
package tw.com.rensatix.petpark.data

data class CartDataList(
    var hasData: Boolean? = false,

) {
    override fun toString(): String {
        return "CartDataList(hasData=$hasData)"
    }
}
