/*
 * Builds the ReturnProductAdapter for ReturnOrderFragment and routes its item clicks to the
 * fragment through a CallbackDispatcher.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.record.order.adapter.ReturnProductAdapter

/**
 * Creates the return product adapter with its item click listener.
 */
class ReturnAdapterFactoryLambda(private val fragment: ReturnOrderFragment) : (() -> ReturnProductAdapter) {
    override fun invoke(): ReturnProductAdapter {
        return ReturnProductAdapter().apply {
            // With stable ids off, the RecyclerView does not rely on getItemId to track rows.
            setHasStableIds(false)
            setOnItemClickListener(CallbackDispatcher(6, this, fragment))
        }
    }
}
