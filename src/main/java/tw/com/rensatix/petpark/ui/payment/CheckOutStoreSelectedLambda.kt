/*
 * Stores the chosen store, which may be null, on the fragment before rerunning
 * prepareShippingMethod so that it sees the new value.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.StoreBean

class CheckOutStoreSelectedLambda(private val fragment: CheckOutFragment) : Function1<StoreBean?, Unit> {
    override fun invoke(it: StoreBean?) {
        fragment.store = it
        CheckOutFragment.prepareShippingMethod(fragment)
    }
}
