/*
 * Records the picked city as the view model's pending fastBuyCity and shows it in the city input
 * field.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.view.InputLayoutView

class CityPickedCallback(
    private val viewModel: StoreViewModel,
    private val cityIlv: InputLayoutView
) : (TWCityBean) -> Unit {

    override fun invoke(city: TWCityBean) {

        viewModel.fastBuyCity = city
        // When the city has no selected sub-item, only the city's own value is shown.
        cityIlv.text = city.value + (city.selected?.value ?: "")
    }
}
