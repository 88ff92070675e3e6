/*
 * Adapts a RefundListVisibilityHandler to a function taking a nullable RefundBean, forwarding it,
 * null included.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.data.RefundBean
import tw.com.rensatix.petpark.ui.record.order.RefundListVisibilityHandler

internal class RefundBeanCallback(private val ok: RefundListVisibilityHandler) : (RefundBean?) -> Unit {
        override fun invoke(it: RefundBean?) = ok(it)
    }
