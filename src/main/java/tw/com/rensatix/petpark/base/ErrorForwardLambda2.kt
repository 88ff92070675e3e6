/*
 * Passes its argument, cast to String, to the wrapped error callback.
 */
package tw.com.rensatix.petpark.base

class ErrorForwardLambda2(private val error: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        error(p1 as String)
    }
}
