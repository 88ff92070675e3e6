/*
 * Adapts a ProductTextSearchLambda to a string function, forwarding each error message to it.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.ui.record.order.ProductTextSearchLambda

internal class RefundErrorCallback(private val error: ProductTextSearchLambda) : (String) -> Unit {
        override fun invoke(it: String) = error(it)
    }
