/*
 * Holds a return request's uid, number and customer, plus optional items, status and comments.
 * Only uid, number and customer are non-null.
 */
package app.layoutnames

import tw.com.rensatix.petpark.type.ReturnStatus

data class ProductReturn(
    val uid: String,
    val items: List<Item2?>?,
    val number: String,
    val status: ReturnStatus?,
    val comments: List<Comment?>?,
    val customer: Customer3
) {
    override fun toString(): String =
        "Return(uid=$uid, items=$items, number=$number, status=$status, comments=$comments, customer=$customer)"
}
