/*
 * Adapts a SearchProductMessageShower to a (String) -> Unit callback, passing each message through
 * unchanged.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.ui.product.SearchProductMessageShower

internal class ErrorForwardLambda(
    private val error: SearchProductMessageShower,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}
