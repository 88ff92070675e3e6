/*
 * Creates a fresh ChooseReturnProductAdapter on every invoke, for use wherever a no-argument
 * factory function is accepted.
 */
package tw.com.rensatix.petpark.view

import tw.com.rensatix.petpark.ui.record.order.adapter.ChooseReturnProductAdapter

class ChooseReturnProductAdapterProvider : Function0<ChooseReturnProductAdapter> {
    override fun invoke(): ChooseReturnProductAdapter {
        return ChooseReturnProductAdapter()
    }
}
