/*
 * Saves the chosen store in the view model and copies its store_name into the recommended store
 * field.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.StoreBean

class StoreSelectionHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.viewModel.selectedStore.value = it as StoreBean
        fragment.viewModel.recommendStore.value = it.store_name
    }
}
