/*
 * Wraps a string handler and passes each error message straight to it.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

class ErrorCallback(private val error: (String) -> Unit) : (String) -> Unit{
    override fun invoke(it: String) {
        error(it)
    }
}
