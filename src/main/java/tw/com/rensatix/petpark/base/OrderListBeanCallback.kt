package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.ui.main.OrderNavigationHandler

/** Passes an [OrderListBean] on to the handler. */
class OrderListBeanCallback(
    private val ok: OrderNavigationHandler
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-OrderListBean argument throws, so the handler never gets null.
        ok.invoke(p1 as OrderListBean)
    }
}
