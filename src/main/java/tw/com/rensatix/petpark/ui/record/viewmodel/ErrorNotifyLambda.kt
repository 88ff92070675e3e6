/*
 * Forwards an error message string unchanged to the wrapped onError callback.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel


class ErrorNotifyLambda(val onError: (String) -> Unit) : (String) -> Unit {

	override operator fun invoke(msg: String) {
		onError(msg)
	}
}
