/*
 * Wraps a plain String lambda as Function1, forwarding each error message unchanged.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

class StringErrorForwarder(
    private val error: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }
}
