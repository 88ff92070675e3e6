/*
 * Callbacks that accept a result and discard it. invoke only casts the argument by index: indexes
 * 0 and 3 or more need a non-null String, and 1 and 2 need a CartInfoDetail or null, or the cast
 * throws.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.CartInfoDetail

class CartInfoNoOp(
    arity: Int,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                p1 as String
            }
            1 -> {
                p1 as CartInfoDetail?
            }
            2 -> {
                p1 as CartInfoDetail?
            }
            else -> { // do nothing
                p1 as String
            }
        }
    }

    companion object {
        val messageIgnorer = CartInfoNoOp(1, 0)
        val cartDetailIgnorerA = CartInfoNoOp(1, 1)
        val cartDetailIgnorerB = CartInfoNoOp(1, 2)
        val stringIgnorer = CartInfoNoOp(1, 3)
    }
}
