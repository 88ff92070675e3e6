/*
 * Passes any value to a string callback; a null or non-String argument makes the cast throw.
 */
package tw.com.rensatix.petpark.base

internal class ErrorPoster(
    private val onError: (String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onError(p1 as String)
    }
}
