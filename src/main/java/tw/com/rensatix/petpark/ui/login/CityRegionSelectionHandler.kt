/*
 * Takes the city list as an untyped value, stores it on the view model, then scans it against the
 * saved city and state to restore the earlier choice.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.TWCityBean

// Stores the city list and marks the city and region that match the saved values.
class CityRegionSelectionHandler(private val fragment: UpdateProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val cities = it as List<TWCityBean>
        fragment.viewModel.dataList = cities
        if (fragment.viewModel.city.value as String? != null) {
            if (fragment.viewModel.city.value!!.isNotEmpty()) {
                for (cityBean in fragment.viewModel.dataList) {
                    // A city counts only when its value equals the saved city and a non-empty
                    // state is also saved; the inner loop then looks for the region whose value
                    // equals that state.
                    if (fragment.viewModel.city.value == cityBean.value &&
                        fragment.viewModel.state.value as CharSequence? != null &&
                        fragment.viewModel.state.value!!.isNotEmpty()
                    )
                        for (regionBean in cityBean.region) {
                            if (fragment.viewModel.state.value == regionBean.value) {
                                // On a region match, the city records that region and becomes the
                                // view model's chosen city; with no match, cityBean keeps its
                                // earlier value.
                                cityBean.selected = regionBean
                                fragment.viewModel.cityBean = cityBean
                            }
                        }
                }
            }
        }
    }
}
