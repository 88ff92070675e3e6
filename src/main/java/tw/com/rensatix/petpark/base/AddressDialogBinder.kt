/*
 * Fills the address dialog layout from an AddressBean and wires its controls, either for editing a
 * saved address or for adding a new one. onBind binds the view, sets the title, default switch and
 * text fields for the chosen mode, then attaches listeners to the switch, close icon, remove link,
 * city picker and confirm button. Those listeners share the address, binding, owner view model and
 * callbacks. In edit mode the stored city and region are looked up in cityList and written to
 * owner.fastBuyCity, view model state that the listeners can reach through owner.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.databinding.DialogAddressBinding
import app.util3.CommonUtils

class AddressDialogBinder(
    private val address: AddressBean,
    private val context: Context,
    private val isAddMode: Boolean,
    private val isDefaultAddress: Boolean,
    private val cityList: List<TWCityBean>,
    private val owner: ShopBaseViewModel,
    private val profile: MyProfile,
    private val requestType: Int,
    private val onSave: (profile: MyProfile?, isShipping: Boolean, address: AddressBean?) -> Unit,
    private val onComplete: (message: String) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_address) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // If binding the view yields null, the method returns before any text or listener is set,
        // so the dialog stays unwired.
        val binding = DataBindingUtil.bind<DialogAddressBinding>(v)?.apply {
            setAddress(this@AddressDialogBinder.address)
            addressIlv.setHintText(context.getString(R.string.profile_please_input_address_hint))
        } ?: return

        if (!isAddMode) {
            // 編輯地址，串至 Profile 資料
            binding.apply {
                addressIlv.setText(this@AddressDialogBinder.address.getFullAddressWithoutPostCode())
                titleTv.text = context.getText(R.string.profile_edit_address)
                // A null default_shipping shows the switch off.
                defaultSwitch.isChecked = this@AddressDialogBinder.address.default_shipping ?: false
                removeAddressTv.apply {
                    paint.isAntiAlias = true
                    // OR-ing keeps the paint's existing flags and only adds the underline.
                    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            // 找到之前選定的縣市、鄉鎮區
            cityList.forEach {
                // Each city whose value equals the address city becomes owner.fastBuyCity, and a
                // region whose value matches the address region is stored as its selected. If
                // several match, the last one wins. With no city match, fastBuyCity is left
                // unchanged.
                if (it.value == address.city) {
                    owner.fastBuyCity = it
                    it.region.forEach { region ->
                        if (region.value == address.region?.region) {
                            owner.fastBuyCity?.selected = region
                        }
                    }
                }
            }

            // 顯示選中地址至輸入欄
            owner.fastBuyCity?.let {
                // Example: a city value A and a selected region value B give AB, with no
                // separator.
                binding.cityIlv.setText(it.value + "${owner.fastBuyCity?.selected?.value}")
            }
            var addressTemp = ""
            // Street entries are joined end to end with no separator; a null street leaves an
            // empty string.
            address.street?.forEach {
                addressTemp += it
            }
            binding.addressIlv.setText(addressTemp)
        } else {
            // 新增地址
            binding.apply {
                titleTv.text = context.getText(R.string.profile_add_address)
                // A new address starts with the switch on only when it will be the default;
                // otherwise the switch is not set here.
                if (isDefaultAddress) { defaultSwitch.isChecked = true }
                // The remove link is hidden because there is no saved address to delete.
                CommonUtils.hideView(removeAddressTv)
            }
        }

        // 是否為預設地址
        binding.defaultSwitch.setOnCheckedChangeListener(DefaultAddressSwitchListener(address, isDefaultAddress, context, binding))

        // 關閉 Dialog
        binding.closeIv.setOnClickListener(DismissClickListener(dialog, 5))

        // 刪除此地址
        binding.removeAddressTv.setOnClickListener(
            AddressDeleteClickListener(
                isDefaultAddress,
                address,
                context,
                owner,
                profile,
                requestType,
                dialog,
                onSave,
                onComplete
            )
        )

        // 選取地區的縣市、鄉鎮區的Dialog
        binding.cityIlv.setListenCallback(
            AddressCityPickerCallback(owner, context, cityList, onComplete, binding)
        )

        // 儲存地址
        binding.confirmTv.setOnClickListener(
            AddressSaveClickListener(address, binding, context, owner, onComplete, profile, isAddMode, requestType, dialog, onSave)
        )
    }
}
