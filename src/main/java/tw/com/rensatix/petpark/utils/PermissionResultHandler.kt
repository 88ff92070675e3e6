/*
 * Intercepts XXPermissions results. Grants go straight to the caller's callback. A permanent
 * denial with a callback opens a dialog that names the affected location or notification
 * permissions and offers the system settings page; the callback hears of the denial when that
 * dialog closes. Any other denial, or a permanent one with no callback, shows a short top-aligned
 * hint dialog.
 */
package tw.com.rensatix.petpark.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.tasks.CitySelectListener
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.member.viewmodel.DialogBinder

class PermissionResultHandler : IPermissionInterceptor {
    override fun onPermissionsDenied(
        activity: Activity, allPermissions: ArrayList<String>, deniedPermissions: ArrayList<String>,
        isPermanentlyDenied: Boolean, callback: OnPermissionCallback?
    ) {
        super.onPermissionsDenied(activity, allPermissions, deniedPermissions, isPermanentlyDenied, callback)
        // The caller hears about a permanent denial once the settings dialog closes, about any
        // other at once.
        if (!isPermanentlyDenied) callback?.onDenied(deniedPermissions)
        if (isPermanentlyDenied && callback != null) { //不再詢問
            // Only when the activity is both finishing and destroyed is the dialog skipped and the
            // denial reported at once.
            if (activity.isFinishing && activity.isDestroyed) {
                callback.onDenied(deniedPermissions)
                return
            }
            val title: String = activity.getString(R.string.common_permission_alert)
            val message: String
            if (allPermissions.isNotEmpty()) {
                val dialogMessage: ArrayList<String> = ArrayList()
                // Fine and coarse location share one label, and the contains checks keep each
                // label once; other permissions add nothing. A request for fine, coarse and
                // notification permissions therefore lists two labels joined by "、".
                for (permission in allPermissions) {
                    when (permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            val locationPermission: String =
                                activity.getString(R.string.common_permission_location)
                            if (!dialogMessage.contains(locationPermission)) {
                                dialogMessage.add(locationPermission)
                            }
                        }

                        Manifest.permission.POST_NOTIFICATIONS -> {
                            val locationPermission: String =
                                activity.getString(R.string.common_permission_notification)
                            if (!dialogMessage.contains(locationPermission)) {
                                dialogMessage.add(locationPermission)
                            }
                        }
                    }
                }
                // If the request held no recognised permission, the generic manual-settings hint
                // is used instead.
                if (dialogMessage.isNotEmpty()) {
                    message = activity.getString(
                        R.string.common_permission_manual_assign_fail_hint,
                        dialogMessage.joinToString("、")
                    )
                } else {
                    message = activity.getString(R.string.common_permission_manual_fail_hint)
                }
            } else {
                message = activity.getString(R.string.common_permission_manual_fail_hint)
            }

            // An empty noAgreeText hides the negative button, so only the settings button is
            // offered; tapping outside also closes the dialog, because it is cancelable.
            CustomDialog.show(
                ConfirmDialogBinder(
                    title = title,
                    content = message,
                    agreeText = activity.resources.getString(R.string.common_permission_goto_setting_page),
                    noAgreeText = "",
                    lifecycleCallback = object : DialogLifecycleCallback<CustomDialog>() {
                        // Reports the denial whichever way the dialog closes, either after the
                        // settings button or on cancel.
                        override fun onDismiss(dialog: CustomDialog) = callback.onDenied(deniedPermissions)
                    },
                    onAgreeClick = {
                        val listener = CitySelectListener(callback, allPermissions = allPermissions)
                        if (deniedPermissions.isEmpty()) {
                            // With no denied permissions listed, the settings page is opened for
                            // the whole request.
                            XXPermissions.startPermissionActivity(activity, allPermissions)
                        } else {
                            // Open the settings page for the denied permissions.
                            XXPermissions.startPermissionActivity(activity, deniedPermissions)
                        }

                    },
                    onNoAgreeClick = null
                )
            ).setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(activity,R.color.black30))
        } else {
            // Shows the general failure hint at the top of the screen; in this branch the callback
            // is not called again.
            CustomDialog.show(
                DialogBinder(
                    activity.getString(R.string.common_permission_fail_hint),
                    1
                )
            ).setCancelable(true)
                .setAlign(CustomDialog.ALIGN.TOP)
                .setMaskColor(ContextCompat.getColor(activity,R.color.black30))
        }
    }

    override fun onPermissionsGranted(
        activity: Activity, allPermissions: ArrayList<String>, grantedPermissions: ArrayList<String>,
        isAllGranted: Boolean, callback: OnPermissionCallback?
    ) {
        super.onPermissionsGranted(activity, allPermissions, grantedPermissions, isAllGranted, callback)
        // Partial grants are forwarded too; isAllGranted tells the caller whether anything is
        // still missing.
        callback?.onGranted(grantedPermissions, isAllGranted)
    }
}
