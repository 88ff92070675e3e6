/*
 * Hands each error message unchanged to the wrapped onError function.
 */
package tw.com.rensatix.petpark.base

class ErrorForwardLambda5(
    private val onError: ((String) -> Unit)
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onError(p1)
    }
}
