/*
 * Wraps an optional ProductReturn, and toString labels the field return.
 */
package app.layoutnames

data class RequestReturnData(
    val returnData: ProductReturn?
) {
    override fun toString(): String = "RequestReturn(return=$returnData)"
}
