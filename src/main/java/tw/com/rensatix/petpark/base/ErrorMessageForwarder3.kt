/*
 * Adapts a string error callback into a Function1 that forwards each call.
 */
package tw.com.rensatix.petpark.base

class ErrorMessageForwarder3(private val onError: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(s: String) { onError.invoke(s) }
}
