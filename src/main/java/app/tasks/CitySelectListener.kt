package app.tasks

import com.hjq.permissions.OnPermissionCallback
import tw.com.rensatix.petpark.ui.payment.ShippingMethodFragment
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks

/**
 * Two callers share this class (R8 merged them): the "go to settings" dialog's repeated
 * permission request (first = the request's callback, second = the permissions of the first
 * request), whose result is handed on to the first callback; and, as kind 13, the city input of
 * the bind-store dialog (first = context, second = ShippingMethodFragment). Kinds 11 and 12 (CameraX futures in
 * card/CardInfo) are library code.
 */
class CitySelectListener(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val flag: Boolean
) : OnPermissionCallback, DeliveryPickerCallbacks {

    constructor(callback: OnPermissionCallback?, allPermissions: List<String>) :
        this(callback, allPermissions, 0, false)

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        (first as OnPermissionCallback?)?.onGranted(permissions, allGranted)
    }

    override fun onDenied(permissions: List<String>) {
        (first as OnPermissionCallback?)?.onDenied(permissions)
    }

    /** Kind 13: a tap on the city input opens the 7-11 store map; the pick comes back to the dialog. */
    override fun onConfirm() {
        if (kind == 13) {
            (second as ShippingMethodFragment).openStorePicker()
        }
    }
}
