/*
 * Listens to the default-address switch in the address dialog. Turning off the address that is now
 * the default, or any toggle while isDefaultLocked is set, shows a warning through MainActivity
 * and forces the switch back on. Other changes pass through without any action.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.widget.CompoundButton
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.databinding.DialogAddressBinding
import tw.com.rensatix.petpark.ui.main.MainActivity

class DefaultAddressSwitchListener(
        private val address: AddressBean,
        private val isDefaultLocked: Boolean,
        private val context: Context,
        private val binding: DialogAddressBinding,
    ) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Turning off the current default address, or any change while isDefaultLocked, shows a
     * warning. A null default_shipping counts as not default.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // 為 false，且現在的狀態是開啟，則顯示警告
        if ((!isChecked && address.default_shipping == true).or(isDefaultLocked)) {
            // The cast assumes context is a MainActivity; any other Context throws
            // ClassCastException here.
            MainActivity
                .showDialog(
                    context as MainActivity,
                    context.getString(R.string.cannot_close_default_address_title),
                    context.getString(R.string.cannot_close_default_address_content),
                    true
                )
            binding.defaultSwitch.isChecked = true
        }
    }
}
