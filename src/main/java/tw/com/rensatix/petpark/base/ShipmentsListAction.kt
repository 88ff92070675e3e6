/*
 * Forwards each loaded shipments list, unchanged, to the ok callback given at construction.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.OrderShipmentsListBean

class ShipmentsListAction(val ok:(OrderShipmentsListBean)->Unit): (OrderShipmentsListBean) -> Unit {
    override fun invoke(p1: OrderShipmentsListBean) {
        ok.invoke(p1)
    }

}
