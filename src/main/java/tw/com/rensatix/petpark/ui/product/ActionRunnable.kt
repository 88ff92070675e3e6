/*
 * Wraps a no-argument action as a Runnable; run invokes it once, and every branch of the type
 * check does the same.
 */
package tw.com.rensatix.petpark.ui.product

class ActionRunnable(
    val type: Int,
    val action: () -> Unit,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                action.invoke()
            }

            1 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
