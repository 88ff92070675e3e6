/*
 * Wraps a string callback, passing each error message through unchanged.
 */
package tw.com.rensatix.petpark.base

class ErrorCallbackForwarder(private val onError: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(error: String) { onError.invoke(error) }
}
