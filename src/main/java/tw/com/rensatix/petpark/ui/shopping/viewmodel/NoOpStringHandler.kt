/*
 * Shared function object that accepts a message string and ignores it.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(msg: String) {
        // no-op
    }
}
