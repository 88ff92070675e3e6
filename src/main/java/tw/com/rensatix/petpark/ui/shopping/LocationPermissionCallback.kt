/*
 * Starts a location lookup once all requested permissions are granted and sends the result to a
 * lambda bound to the settings fragment.
 */
package tw.com.rensatix.petpark.ui.shopping

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import com.hjq.permissions.OnPermissionCallback

class LocationPermissionCallback(
    private val locationRequested: Ref.BooleanRef,
    private val fragment: SettingStoreFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // The shared flag stops a second lookup if the grant callback fires again.
        if (!allGranted || locationRequested.element) return
        locationRequested.element = true
        StoreViewModel().requestLocation(
            context = fragment.requireContext(),
            ok = LocationToAddressLambda(fragment)
        )
    }

    override fun onDenied(permissions: List<String>) {
        // do nothing
    }
}
