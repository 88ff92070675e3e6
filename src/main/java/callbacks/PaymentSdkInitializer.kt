package callbacks

import app.storage.MmkvJsonStore
import com.hjq.permissions.OnPermissionCallback
import listener.PickUpErrorCallback
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.ui.payment.ShippingMethodFragment
import tw.com.rensatix.petpark.ui.store.SearchStoreFragment

/**
 * Callbacks picked by kind: 18 the notification request from MainActivity (a first denial stamps
 * OPEN_APP_PERMISSION_TIME, from which MainActivity asks again for three days), 19 the shipping
 * screen's "edit address" (opens the address dialog for that address), 20 the location request
 * from SearchStoreFragment (shows the own-location layer).
 */
class PaymentSdkInitializer(private val host: Any, private val kind: Int) : OnPermissionCallback, PickUpErrorCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (kind == 20 && allGranted) {
            (host as SearchStoreFragment).map?.isMyLocationEnabled = true
        }
    }

    override fun onDenied(permissions: List<String>) {
        if (kind == 18 && MmkvJsonStore.mmkv.getLong("OPEN_APP_PERMISSION_TIME", 0) == 0L) {
            MmkvJsonStore.mmkv.putLong("OPEN_APP_PERMISSION_TIME", System.currentTimeMillis())
        }
    }

    override fun onModifyAddressClick(item: ShippingMethodItem?, address: AddressBean, position: Int) {
        item?.let { (host as ShippingMethodFragment).modifyAddress(it, address, position) }
    }
}
