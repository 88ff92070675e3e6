/*
 * Forwards a cancel-order error message unchanged to onError, which is called as a function.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.ui.record.DialogConfirmCallback

class CancelOrderErrorLambda(val onError: DialogConfirmCallback) : (String) -> Unit {

	override operator fun invoke(msg: String) {
		onError(msg)
	}
}
