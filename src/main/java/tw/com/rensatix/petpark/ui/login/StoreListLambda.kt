/*
 * Replaces the view model's store list with the loaded stores, then selects the store whose name
 * equals the recommended store, if one is set.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.StoreBean

class StoreListLambda(private val fragment: CreateMyPetProfileFragment) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        val it = arg as List<StoreBean>
        fragment.viewModel.storeList.let { list ->
            list.clear()
            list.addAll(it)
        }

        if (fragment.viewModel.recommendStore.value.isNullOrEmpty() == false) {
            // If several stores share that name, the last one in the list stays selected.
            it.forEach { store ->
                if (fragment.viewModel.recommendStore.value == store.store_name) {
                    fragment.viewModel.selectedStore.value = store
                }
            }
        }
    }
}
