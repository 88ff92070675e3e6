/*
 * Forwards each error message unchanged to the wrapped onError function.
 */
package tw.com.rensatix.petpark.base

class ErrorNotifier2(
    private val onError: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        onError(msg)
    }
}
