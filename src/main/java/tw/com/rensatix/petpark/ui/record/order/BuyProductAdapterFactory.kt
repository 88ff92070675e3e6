/*
 * Builds the buy-product list adapter. It registers the buy_again button for child clicks and
 * sends both child clicks and row clicks to listeners bound to the same adapter and fragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.record.order.adapter.BuyProductAdapter

class BuyProductAdapterFactory(private val fragment: BuyProductsFragment) : Function0<BuyProductAdapter> {

    override fun invoke(): BuyProductAdapter {
        val adapter = BuyProductAdapter()
        adapter.run {
            addChildClickViewIds(R.id.buy_again)
            setOnItemChildClickListener(BuyProductClickListener(this, fragment))
            setOnItemClickListener(BuyProductClickListener(this, fragment))
        }
        return adapter
    }
}
