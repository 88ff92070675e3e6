package tw.com.rensatix.petpark.ui.shopping

import kotlin.jvm.internal.Ref
import permissions.PermissionCallback

/**
 * Resolves the location to an address once the location permission is granted.
 */
class LocationPermissionCallback(
    private val locationRequested: Ref.BooleanRef,
    private val fragment: SettingStoreFragment
) : PermissionCallback {
    override fun onPermissionsResult(permissions: List<*>, allGranted: Boolean) {
        // The shared flag stops repeated grant results from starting the lookup more than once.
        if (!allGranted || locationRequested.element) return
        // The flag is set before the call, so a call that reports back again cannot start a second
        // lookup.
        locationRequested.element = true
        fragment.settingStoreViewModel.locationPermissionCallback(
            context = fragment.requireContext(),
            ok = fragment::locationToAddress
        )
    }

    /**
     * Denial is ignored, so no address lookup ever runs.
     */
    override fun onPermissionsDenied(permissions: ArrayList<*>) {
        // do nothing
    }
}
