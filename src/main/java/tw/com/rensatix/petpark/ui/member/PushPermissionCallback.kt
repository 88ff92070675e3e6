/*
 * Handles the result of the permission request behind the member center's push switch. When every
 * permission is granted, the chosen push setting is saved on the current profile once per flow,
 * guarded by the shared flag; when permission is denied, the switch is turned back off if it was
 * being enabled.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Ref
import com.hjq.permissions.OnPermissionCallback

import tw.com.rensatix.petpark.utils.AppState

internal class PushPermissionCallback(
    private val permissionHandled: Ref.BooleanRef,
    private val enabled: Boolean,
    private val fragment: MemberCenterFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Proceed only when the request succeeded AND we haven't executed yet in this flow
        if (allGranted && !permissionHandled.element) {
            permissionHandled.element = true // guard future callbacks
            // With no profile in AppState nothing is saved; success does nothing, and failure
            // shows the message in an error dialog.
            AppState.profile.value?.let {
                it.setAttributePushSwitch(enabled)
                fragment.viewModel.updateProfile(it, {}, { message ->
                    fragment.showErrorDialog(content = message)
                })
            }
        }
    }

    override fun onDenied(permissions: List<String>) {
        // Only an attempt to enable is reverted; a denied disable leaves the switch as it is.
        if (enabled) fragment.binding.generalSwitch.isChecked = false
    }
}
