package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.TWCityBean

internal class CitySelectedCallback(
    private val vm: EditProfileViewModel
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val city = arg as TWCityBean
        // Set first, because the pickup-store query below reads defaultCity back from the view
        // model.
        vm.defaultCity = city

        // A missing city or region name becomes an empty string.
        vm.cityName.value = city.value ?: ""
        vm.regionName.value = city.selected?.value ?: ""
        // Both parts go into the text with the same empty-string fallback used above.
        vm.cityRegion.value = "${city.value ?: ""}/${city.selected?.value ?: ""}"
        vm.queryPickupStores(vm.defaultCity, "", RegionListHandler(vm))
    }
}
