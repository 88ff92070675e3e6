/*
 * Saves the address typed into the address dialog back into a MyProfile. On a tap that ClickGuard
 * allows, onClick checks the name, phone, city, street and offshore region, and shows an error for
 * each check that fails. If every check passes, it either appends a new AddressBean or rewrites
 * the given address in the profile's list. It then sends the whole profile through updateProfile,
 * passing the dialog, onSaved and the address to ProfileSaveCallback, and forwarding error text to
 * onMessage.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import clickguard.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.Region
import tw.com.rensatix.petpark.databinding.DialogAddressBinding
import tw.com.rensatix.petpark.view.InputLayoutView

/**
 * Click handler for the address dialog save button.
 * Validates address fields, shows errors on the input fields, updates default shipping flags,
 * and persists via updateProfile with callback wiring.
 */
class AddressSaveClickListener(
    private val address: AddressBean,
    private val binding: DialogAddressBinding,
    private val context: Context,
    private val addressViewModel: ShopBaseViewModel,
    private val onMessage: (String) -> Unit,
    private val profile: MyProfile,
    private val isNewAddress: Boolean,
    private val addressPosition: Int,
    private val dialog: CustomDialog,
    private val onSaved: (MyProfile?, Boolean, AddressBean?) -> Unit,
) : View.OnClickListener {
    /**
     * Repeated taps that ClickGuard.allowClick rejects end here without validation; the non-null
     * assertion makes a null view throw instead.
     */
    override fun onClick(view: View?) {
        if (!ClickGuard.allowClick(view!!)) {
            return
        }

        // Each check below clears this flag instead of returning, so a single tap marks every
        // invalid field at once, and nothing is changed or saved while it is false.
        var check = true

        if (address.firstname.isNullOrEmpty() || address.firstname!!.trim().isEmpty()) {
            binding.nameIlv.showError(context.getString(R.string.login_input_name_notice))
            check = false
        }

        if (address.telephone.isNullOrEmpty() || !InputLayoutView.isValidPhone(address.telephone ?: "")) {
            binding.phoneIlv.showError(context.getString(R.string.login_input_phone_number_notice_1))
            check = false
        }

        if (binding.cityIlv.text.isNullOrEmpty()) {
            binding.cityIlv.showError(context.getString(R.string.store_choose_city_zone))
            check = false
        }

        val addressText = binding.addressIlv.text
        if (addressText == null || addressText.isEmpty() || addressText.trim().isEmpty()) {
            binding.addressIlv.showError(context.getString(R.string.profile_please_input_address_notice))
            check = false
        }

        // This check reads the city chosen in the view model, not the text field, and reports
        // through onMessage rather than as a field error.
        addressViewModel.fastBuyCity?.let {
            if (ShopBaseViewModel.isOffshoreRegion(it)) {
                onMessage("目前暫不提供離島配送喔！")
                check = false
            }
        }

        // When the switch is on, every stored address loses its default flag first, so the address
        // saved below is the only one marked default.
        if (check && binding.defaultSwitch.isChecked) {
            profile.addresses?.forEach { item ->
                item.default_shipping = false
            }
        }

        // A null fastBuyCity or selected entry turns region, postcode and city into empty strings.
        val region = addressViewModel.fastBuyCity?.selected?.value.orEmpty()
        val postCode = addressViewModel.fastBuyCity?.selected?.postcode.orEmpty()

        val city = addressViewModel.fastBuyCity?.value.orEmpty()

        if (check) {
            // The postcode is stored as text and, when it is all digits, also as the numeric
            // region id: "231" gives 231, while "23A" leaves 0.
            var postCodeNum = 0
            if (TextUtils.isDigitsOnly(postCode)) {
                postCodeNum = postCode.toInt()
            }

            if (isNewAddress) {
                val bean = AddressBean()
                bean.customer_id = profile.id ?: 0
                bean.region = Region().apply {
                    this.regionCode = region
                    this.region = region
                    this.regionId = postCodeNum
                }
                bean.region_id = postCodeNum
                bean.street?.add(binding.addressIlv.text)
                bean.telephone = binding.phoneIlv.text
                bean.postcode = postCode
                bean.city = city
                bean.firstname = binding.nameIlv.text
                bean.lastname = ""
                bean.default_shipping = binding.defaultSwitch.isChecked

                if (profile.addresses.isNullOrEmpty()) {
                    profile.addresses = ArrayList()
                }
                profile.addresses!!.add(bean)
            } else {
                address.region = Region().apply {
                    this.regionCode = region
                    this.region = region
                    this.regionId = postCodeNum
                }
                address.region_id = postCodeNum
                address.street?.clear()
                address.street?.add(binding.addressIlv.text)
                address.telephone = binding.phoneIlv.text
                address.postcode = postCode
                address.city = city
                address.firstname = binding.nameIlv.text
                address.lastname = ""
                address.default_shipping = binding.defaultSwitch.isChecked

                // An edit replaces the entry at addressPosition; if there are no stored addresses
                // or the position is -1, the list is replaced by a new one holding only this
                // address.
                val hasAddresses = !profile.addresses.isNullOrEmpty() && addressPosition != -1
                if (hasAddresses) {
                    profile.addresses!![addressPosition] = address
                } else {
                    profile.addresses = ArrayList()
                    profile.addresses!!.add(address)
                }
            }

            // The cast hands the view model's untyped result to ProfileSaveCallback as a MyProfile
            // or null.
            addressViewModel.updateProfile(
                profile,
                { ProfileSaveCallback(dialog, onSaved, address)(it as MyProfile?) },
                ErrorTextForwarder(onMessage))
        }
    }
}
