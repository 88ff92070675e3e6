package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.StoreBean

class CheckOutStoreSelectedHandler(private val fragment: CheckOutFragment) : (StoreBean) -> Unit {

    /**
     * Keeps the chosen store and mirrors its store_name into recommendStore, which the order sends.
     */
    override fun invoke(it: StoreBean) {
        this.fragment.viewModel.selectedStore.value = it
        this.fragment.viewModel.recommendStore.value = it.store_name
    }
}
