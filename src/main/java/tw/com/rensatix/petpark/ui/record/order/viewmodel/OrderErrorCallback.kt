/*
 * Adapts a ReturnNoticeBottomHandler to a plain string function, forwarding each error message to
 * it.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.ui.record.order.ReturnNoticeBottomHandler

internal class OrderErrorCallback(private val error: ReturnNoticeBottomHandler) : (String) -> Unit {
            override fun invoke(it: String) = error(it)
        }
