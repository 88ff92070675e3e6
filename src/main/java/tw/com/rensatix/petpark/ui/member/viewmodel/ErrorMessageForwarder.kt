/*
 * Exposes the error-toast action as a String callback, forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.ui.member.ShowErrorToastAction

internal class ErrorMessageForwarder(
    private val error: ShowErrorToastAction
) : (String) -> Unit {
    override fun invoke(msg: String) {
        error.invoke(msg)
    }
}
