/*
 * Each call builds a new ReturnOptionSelectAdapter and sends its item clicks to CallbackDispatcher
 * with code 18. requireContext throws when the dialog is detached.
 */
package tw.com.rensatix.petpark.view

import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.record.order.adapter.ReturnOptionSelectAdapter

class ReturnOptionAdapterProvider(
    private val dialog: ReturnOptionDialog
) : () -> Any {
    override fun invoke(): Any {
        return ReturnOptionSelectAdapter(dialog.requireContext()).apply {
            setOnItemClickListener(CallbackDispatcher(18, this, dialog))
        }
    }
}
