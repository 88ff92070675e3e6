/*
 * Applies a picked city to StoreSearchViewModel: keeps the bean and fills city, region, combined
 * address and postcode from it.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.TWCityBean

class CitySelectedHandler(
    private val viewModel: StoreSearchViewModel
) : (TWCityBean) -> Unit {

    override fun invoke(city: TWCityBean) {
        viewModel.cityBean = city
        viewModel.cityName.value = city.value.orEmpty()
        viewModel.regionName.value = city.selected?.value.orEmpty()
        // Joined with no separator; a null region leaves just the city name.
        viewModel.fullAddress.value =
            city.value.orEmpty() + city.selected?.value.orEmpty()
        viewModel.postcode.value = city.selected?.postcode.orEmpty()
    }
}
