/*
 * Wraps a string callback as a function object, passing each message on unchanged.
 */
package tw.com.rensatix.petpark.base

internal class ErrorReporter2(
    private val onError: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onError(p1)
    }
}
