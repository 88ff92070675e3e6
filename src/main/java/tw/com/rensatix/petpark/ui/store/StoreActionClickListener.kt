/*
 * Handles taps on the fragment's location and phone icons for the view model's current store.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel

import android.view.View

class StoreActionClickListener(
    val fragment: StoreListFragment, val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 opens the map and needs a non-null store value; any other type passes tel, or an
        // empty string when it is null.
        when (clickType) {
            0 -> StoreViewModel.openStoreMap(
                fragment.binding.locationIv,
                fragment.viewModel.storeList.value!!
            )

            else -> StoreViewModel.showAddressDialog(
                fragment.binding.phoneIv,
                fragment.viewModel.storeList.value?.tel ?: ""
            )
        }
    }
}
