/*
 * Replaces the view model's selectedStores with the received list and, when recommendStore is set,
 * puts the store whose store_name equals it into orderResult.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.StoreBean

class StoreListLambda(private val fragment: CheckOutFragment) : (List<StoreBean>) -> Unit {
    override fun invoke(storeList: List<StoreBean>) {
        fragment.viewModel.selectedStores.apply {
            clear()
            addAll(storeList)
        }
        if (!fragment.viewModel.recommendStore.value.isNullOrEmpty()) {
            storeList.forEach { store ->
                if (fragment.viewModel.recommendStore.value == store.store_name) {
                    // The safe call skips this assignment when orderResult is null.
                    fragment.viewModel.orderResult?.value = store
                }
            }
        }
    }
}
