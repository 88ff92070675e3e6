/*
 * Unwraps an order list response and passes its items to onOk, or null when the body is null.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.ui.record.OrderDetailLoadHandler

class OrderListLambda(val onOk: OrderDetailLoadHandler) : (OrderListBean?) -> Unit {

	override operator fun invoke(body: OrderListBean?) {
		onOk(body?.items)
	}
}
