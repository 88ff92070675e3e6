/*
 * Passes an error message unchanged to onError, an OrderDetailRefresher called as a function.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.ui.record.OrderDetailRefresher

class OrderErrorLambda(val onError: OrderDetailRefresher) : (String) -> Unit {

	override operator fun invoke(msg: String) {
		onError(msg)
	}
}
