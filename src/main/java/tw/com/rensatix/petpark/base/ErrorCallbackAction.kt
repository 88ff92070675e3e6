/*
 * Callback that passes each error message unchanged to the wrapped error lambda.
 */
package tw.com.rensatix.petpark.base

class ErrorCallbackAction(val error: (String) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }

}
