/*
 * Takes the loaded city list and stores it on the view model. When a city and region are already
 * set, it marks the matching region as that city's selection and asks for pickup stores there;
 * StoreListLambda receives the result.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.TWCityBean

class CityListLambda(private val fragment: CreateMyPetProfileFragment) : (List<TWCityBean>) -> Unit {
    override fun invoke(it: List<TWCityBean>) {
        fragment.viewModel.dataList = it
        // When no city is set, the list is still stored but nothing is preselected and no store
        // query runs.
        if (fragment.viewModel.city.value.isNullOrEmpty() == false) {
            it.forEach { cityBean ->
                if (fragment.viewModel.city.value == cityBean.value) {
                    if (fragment.viewModel.state.value.isNullOrEmpty() == false) {
                        cityBean.region.forEach { areaBean ->
                            if (fragment.viewModel.state.value == areaBean.value) {
                                cityBean.selected = areaBean
                                fragment.viewModel.cityBean = cityBean
                                fragment.viewModel.queryPickupStores(
                                    fragment.viewModel.cityBean,
                                    "",
                                    StoreListLambda(fragment)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
