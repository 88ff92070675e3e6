/*
 * Stores the received city list on the checkout view model. When couponCode matches a city's value
 * and promoCode matches one of its region entries, it marks that district as selected, makes that
 * city selectedCity and queries its pickup stores.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.StoreBean

class CityListLambda(private val fragment: CheckOutFragment) : (List<TWCityBean>) -> Unit {
    override fun invoke(cityList: List<TWCityBean>) {
        fragment.viewModel.orders = cityList
        if (fragment.viewModel.couponCode.value?.isNotEmpty() == true) {
            fragment.viewModel.orders.forEach { city ->
                if (fragment.viewModel.couponCode.value == city.value &&
                    fragment.viewModel.promoCode.value?.isNotEmpty() == true
                ) {
                    city.region.forEach { district ->
                        if (fragment.viewModel.promoCode.value == district.value) {
                            city.selected = district
                            fragment.viewModel.selectedCity = city
                            // One query is sent per matching district, with an empty string as the
                            // second argument, and the returned list goes to StoreListLambda.
                            fragment.viewModel.queryPickupStores(
                                fragment.viewModel.selectedCity,
                                "",
                                { StoreListLambda(fragment).invoke(it as List<StoreBean>) }
                            )
                        }
                    }
                }
            }
        }
    }
}
