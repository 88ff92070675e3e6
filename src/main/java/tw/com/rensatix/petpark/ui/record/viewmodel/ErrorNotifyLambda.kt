package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.ui.record.ErrorMessageLambda

class ErrorNotifyLambda(val onError: ErrorMessageLambda) : (String) -> Unit {

	/**
	 * Passes the failure message unchanged to the error callback.
	 */
	override operator fun invoke(msg: String) {
		onError(msg)
	}
}
