/*
 * Handles input-field events by opening ShopBaseViewModel's shared city/services picker dialog:
 * confirm opens it, and gaining focus does the same. The picked result goes back through
 * CityPickedCallback or ServicesPickedCallback, which update the view model and the field. The
 * seventh dialog argument takes the city result and the eighth the text result. The slot a branch
 * doesn't use gets a TextOrCityValidator, which only casts its value.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import android.content.Context
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks
import tw.com.rensatix.petpark.view.InputLayoutView

// kind 0 opens the city picker, any other kind opens the services picker.
class InputListener(
    val viewModel: StoreViewModel,
    val context: Context,
    val inputLayout: InputLayoutView,
    val kind: Int
) : DeliveryPickerCallbacks {

    override fun onConfirm() {

        when (kind) {
            0 -> {
                // City mode passes an empty option list.
                val nearbyCitySet: MutableList<String> = ArrayList()
                val cityList = viewModel.cityList
                // City mode starts from the committed cityBean, while services mode starts from
                // the pending fastBuyCity.
                val initSelected = viewModel.cityBean
                val ok = CityPickedCallback(viewModel, inputLayout)
                // A non-TWCityBean result throws ClassCastException in the cast below. A null text
                // result is replaced by an empty string.
                ShopBaseViewModel.showCityServiceDialog(
                    context,
                    true,
                    nearbyCitySet,
                    cityList,
                    initSelected,
                    "",
                    { ok.invoke(it as TWCityBean) },
                    { TextOrCityValidator.TEXT_B.invoke(it ?: "") }
                )
            }
            else -> {
                // Falls back to an empty list when the services haven't loaded yet or their data
                // is null.
                val servicesTypes: MutableList<String> =
                    viewModel.servicesData.value?.data ?: ArrayList()
                val cityList2 = viewModel.cityList
                val initSelected2 = viewModel.fastBuyCity
                // Reopens with the last picked services text.
                val initText = viewModel.servicesText
                val ok2 = ServicesPickedCallback(viewModel, inputLayout)
                ShopBaseViewModel.showCityServiceDialog(
                    context,
                    false,
                    servicesTypes,
                    cityList2,
                    initSelected2,
                    initText,
                    { TextOrCityValidator.CITY.invoke(it ?: "") },
                    { ok2.invoke(it as String) }
                )
            }
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {

        when (kind) {
            // Only gaining focus opens the picker, and losing focus does nothing.
            0 -> if (hasFocus) onConfirm()
            else -> if (hasFocus) onConfirm()
        }
    }

    override fun onTextChanged(text: CharSequence) {

        when (kind) {
            // Typing is ignored for both kinds.
            0 -> Unit
            else -> Unit
        }
    }
}
