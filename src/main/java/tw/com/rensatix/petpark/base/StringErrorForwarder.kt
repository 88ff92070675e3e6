/*
 * Wraps onError as a Function1, forwarding every string argument to it unchanged.
 */
package tw.com.rensatix.petpark.base

class StringErrorForwarder(private val onError: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(p1: String) { onError.invoke(p1) }
}
