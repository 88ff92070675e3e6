/*
 * Supplies a fresh CartMultiForCheckOutAdapter on each call; FACTORY is one shared instance of
 * this supplier.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.ui.cart.adapter.CartMultiForCheckOutAdapter

class CartAdapterFactory : () -> CartMultiForCheckOutAdapter {

    override fun invoke(): CartMultiForCheckOutAdapter = CartMultiForCheckOutAdapter()

    companion object {
        val FACTORY = CartAdapterFactory()
    }
}
