/*
 * Replaces the contents of CheckoutViewModel's selectedStores with a received store list, clearing
 * it first, then empties recommendStore.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.StoreBean

class ResultsReplacer(private val viewModel: CheckoutViewModel) : (List<StoreBean>) -> Unit {
    override fun invoke(it: List<StoreBean>) {
        viewModel.selectedStores.apply {
            clear()
            addAll(it)
        }

        viewModel.recommendStore.value = ""
    }
}
