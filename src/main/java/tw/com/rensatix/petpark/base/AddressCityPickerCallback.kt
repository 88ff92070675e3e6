package tw.com.rensatix.petpark.base

import android.content.Context
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.databinding.DialogAddressBinding
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks

/**
 * The address dialog's city input (picker mode): a tap opens the city / region wheels, preset to
 * owner.fastBuyCity; the pick is checked and written back by CityBeanSelectCallback.
 */
class AddressCityPickerCallback(
    private val owner: ShopBaseViewModel,
    private val context: Context,
    private val cityList: List<TWCityBean>,
    private val onError: (String) -> Unit,
    private val binding: DialogAddressBinding,
) : DeliveryPickerCallbacks {
    override fun onConfirm() {
        CustomDialog.show(
            CityStateSelectorBinder(cityList.toMutableList(), owner.fastBuyCity) { city ->
                city?.let(CityBeanSelectCallback(owner, onError, binding))
            }
        ).setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(context, R.color.black30))
    }
}
