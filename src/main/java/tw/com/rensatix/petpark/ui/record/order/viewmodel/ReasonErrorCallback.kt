/*
 * Adapts a ReturnToastLambda to a string function, passing each error message straight through.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.ui.record.order.ReturnToastLambda

internal class ReasonErrorCallback(private val error: ReturnToastLambda) : (String) -> Unit {
        override fun invoke(it: String) = error(it)
    }
