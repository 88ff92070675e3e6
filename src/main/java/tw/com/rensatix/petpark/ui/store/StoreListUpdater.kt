/*
 * Stores a mutable copy of the given list as the view model's city list.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.data.TWCityBean

class StoreListUpdater(private val fragment: StoreListFragment) : (List<TWCityBean>) -> Unit {
    override fun invoke(list: List<TWCityBean>) {
        fragment.viewModel.cityList = list.toMutableList()
    }
}
