/*
 * Builds RefundFragment's RefundAdapter with the fragment's context. requireContext throws if the
 * fragment is not attached to a context.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.ui.record.order.adapter.RefundAdapter

class RefundAdapterFactory(private val fragment: RefundFragment) : () -> RefundAdapter {
    override fun invoke(): RefundAdapter {
        val context = fragment.requireContext()
        return RefundAdapter(context).apply {
            setHasStableIds(false)
            setOnItemClickListener(DispatchingCallback(5))
        }
    }
}
