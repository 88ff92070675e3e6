/*
 * Adapts a PageLoadLambda into a plain (String) -> Unit error callback by forwarding each message
 * to it.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.ui.product.PageLoadLambda

class ErrorMessageBridge(private val error: PageLoadLambda) : (String) -> Unit {
    override fun invoke(p1: String) {
        this.error.invoke(p1)
    }
}
