/*
 * Once the city list arrives, stores it on the view model and asks for location permission. It
 * then restores the chosen city and region by matching the names saved in the view model.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.TWCityBean

class CityListLoadedCallback(private val fragment: SettingStoreFragment) :
    Function1<List<TWCityBean>, Unit> {

    override fun invoke(cityList: List<TWCityBean>) {
        fragment.settingStoreViewModel.storeList = cityList
        SettingStoreFragment.requestLocationPermission(fragment)
        // With no saved city name, matching is skipped; a null name counts as empty.
        if ((fragment.settingStoreViewModel.cityName.value ?: "").length > 0) {
            for (city in fragment.settingStoreViewModel.storeList) {
                if (fragment.settingStoreViewModel.cityName.value == city.value
                    && (fragment.settingStoreViewModel.regionName.value ?: "").isNotEmpty()
                ) {
                    for (region in city.region) {
                        // A matching region becomes the city's selection and that city becomes
                        // cityBean; a later match overwrites an earlier one.
                        if (fragment.settingStoreViewModel.regionName.value == region.value) {
                            city.selected = region
                            fragment.settingStoreViewModel.cityBean = city
                        }
                    }
                }
            }
        }
    }
}
