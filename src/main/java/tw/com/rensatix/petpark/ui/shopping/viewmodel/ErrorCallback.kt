/*
 * Function object forwarding each message string unchanged to the wrapped error lambda.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

class ErrorCallback(private val error: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        error(p1)
    }
}
