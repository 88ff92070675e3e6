/*
 * Passes incoming error text straight through to the wrapped onError function.
 */
package tw.com.rensatix.petpark.base

class ErrorForwardLambdaThree(
    private val onError: ((String) -> Unit)
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onError(p1)
    }
}
