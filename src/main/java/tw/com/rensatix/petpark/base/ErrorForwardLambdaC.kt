/*
 * Wraps an error callback as a function object that forwards each message unchanged.
 */
package tw.com.rensatix.petpark.base

class ErrorForwardLambdaC(
    private val onError: (String) -> Unit,
) : (String) -> Unit
{
    override fun invoke(msg: String)
    {
        onError(msg)
    }
}
