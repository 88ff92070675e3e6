/*
 * Unwraps an OrderReturn to its items for a ReturnItemsLambda; a null return passes null onward.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.data.OrderReturn
import tw.com.rensatix.petpark.ui.record.order.ReturnItemsLambda

internal class ReturnItemsCallback(private val ok: ReturnItemsLambda) : (OrderReturn?) -> Unit {
        override fun invoke(it: OrderReturn?) = ok(it?.items)
    }
