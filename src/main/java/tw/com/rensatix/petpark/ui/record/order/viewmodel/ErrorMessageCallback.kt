/*
 * Forwards each error message unchanged to the wrapped string handler.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

internal class ErrorMessageCallback(private val error: (String) -> Unit) : (String) -> Unit {
            override fun invoke(it: String) = error(it)
        }
