/*
 * Passes a returnable-items response, possibly null, unchanged to the wrapped onOk callback.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.data.CanReturnItem

class CanReturnListLambda(val onOk: (List<CanReturnItem>?) -> Unit) : (List<CanReturnItem>?) -> Unit {

	override operator fun invoke(response: List<CanReturnItem>?) {
		onOk(response)
	}
}
