/*
 * A shared no-op cart-id callback; @JvmField exposes INSTANCE to Java as a plain static field.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 不做任何事的回呼（購物車 id 取得後不需再處理）。
 */
class ConfirmClickListener : (String) -> Unit {
    override fun invoke(cartId: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = ConfirmClickListener()
    }
}
