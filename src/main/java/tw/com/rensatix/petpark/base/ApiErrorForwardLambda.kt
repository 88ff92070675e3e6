/*
 * Passes each error message unchanged to the wrapped onError callback.
 */
package tw.com.rensatix.petpark.base

class ApiErrorForwardLambda(
    private val onError: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onError(p1)
    }
}
