/*
 * Runs a deferred refresh of one adapter row, with the index choosing the path. Indices 0 and 1
 * hand the adapter and position to ShippingMethodAdapter's static helpers. Every other index calls
 * notifyItemChanged directly with a payload.
 */
package app.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter

class NotifyItemTask(
    val paramA: BaseQuickAdapter<*, *>,
    val paramB: Int,
    val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                ShippingMethodAdapter.notifyStoreItemChanged(
                    paramA,
                    paramB
                )
            }
            1 -> {
                ShippingMethodAdapter.notifyFlatRateItemChanged(
                    paramA,
                    paramB
                )
            }
            2 -> {
                // Indices 2 and 3 both send payload 13, while any other index falls through to
                // payload 0. A payload-aware onBindViewHolder can therefore tell these refreshes
                // apart.
                paramA.notifyItemChanged(
                    paramB,
                    13
                )
            }
            3 -> {
                paramA.notifyItemChanged(
                    paramB,
                    13
                )
            }
            else -> {
                paramA.notifyItemChanged(
                    paramB,
                    0
                )
            }
        }
    }
}
