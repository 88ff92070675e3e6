/*
 * Applies a chosen city to EditProfileViewModel. It keeps the bean and writes the city value, the
 * selected region value and a combined "city/region" label into the view model fields.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.TWCityRegionBean

class CitySelectedHandler(
    private val viewModel: EditProfileViewModel
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val cityBean = arg as TWCityBean
        viewModel.cityBean = cityBean
        viewModel.city.value = cityBean.value.orEmpty()
        // If no region is selected, state becomes empty.
        viewModel.state.value = cityBean.selected?.value.orEmpty()
        // For example, city "A" with region "B" gives "A/B", and city "A" with no region gives
        // "A/".
        viewModel.cityAndRegionValue.value = "${cityBean.value.orEmpty()}/${cityBean.selected?.value.orEmpty()}"
    }
}
