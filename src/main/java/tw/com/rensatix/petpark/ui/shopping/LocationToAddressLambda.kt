/*
 * Fills the store-setting form from a device location, and does nothing for a null location. The
 * view model turns the location into an address. Its city and district are matched against the
 * store list to set the city, region, postcode and full address, and the street is set last.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.location.Location

class LocationToAddressLambda(private val fragment: SettingStoreFragment) :
    (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // 使用地址解析服务获取地址信息
        if (location != null) {
            fragment.settingStoreViewModel.getGoogleAddress(fragment.requireContext(), location)?.let { deliveryAddress ->
                var tempValue = deliveryAddress.adminArea?.replace("臺", "台")
                val tempKey = deliveryAddress.subAdminArea?.replace("臺", "台")
                if (fragment.settingStoreViewModel.storeList != null) {
                    fragment.settingStoreViewModel.storeList.forEach {
                        if (it.value == tempValue) {
                            fragment.settingStoreViewModel.cityName.value = tempValue
                            if (it.region.isNotEmpty()) {
                                it.region.forEach {
                                    if (tempKey == it.value) {
                                        fragment.settingStoreViewModel.regionName.value = it.value
                                        fragment.settingStoreViewModel.postcode.value = it.postcode
                                        fragment.settingStoreViewModel.fullAddress.value = tempValue + it.value
                                    }
                                }
                            }
                        }
                    }
                }
                // The street is written even when no city or region matched. It is left blank when
                // the address has no thoroughfare.
                fragment.settingStoreViewModel.address.value = deliveryAddress.thoroughfare ?: ""
            }
        }
    }
}
