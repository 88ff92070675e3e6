/*
 * Stores the chosen city and its selected sub-item's value in the view model, then queries pickup
 * stores for that city and hands the result list to ResultsReplacer.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.util.Log
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.StoreBean

/**
 * 門市宅配：選完縣市後更新 UI 狀態並重新查詢門市清單。
 */
class StoreCitySelectListener(
    private val viewModel: CheckoutViewModel,
) : (TWCityBean) -> Unit {

    override fun invoke(city: TWCityBean) {
        try {
            viewModel.defaultCity = city
            viewModel.shippingAddress.value = city.value ?: ""
            viewModel.deliveryNote.value = city.selected?.value ?: ""
            viewModel.errorMessage.value = city.value + "/" + city.selected?.value
            viewModel.queryPickupStores(
                viewModel.defaultCity,
                "",
                { ResultsReplacer(viewModel).invoke(it as List<StoreBean>) }
            )
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so earlier assignments may already have taken
            // effect.
            Log.e("selectStoreCity", e.message, e)
        }
    }
}
