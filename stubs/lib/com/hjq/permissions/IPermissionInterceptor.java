// A small replacement for XXPermissions' interceptor (com.hjq.permissions), not the real library.
// When a request has an interceptor, the interceptor gets the outcome instead of the callback and
// decides what to tell the callback (the defaults tell it nothing).
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;

public interface IPermissionInterceptor {
    default void onPermissionsGranted(Activity activity, ArrayList<String> allPermissions,
                                      ArrayList<String> grantedPermissions, boolean isAllGranted,
                                      OnPermissionCallback callback) {
    }

    /** @param isPermanentlyDenied true when the system will no longer show the request dialog */
    default void onPermissionsDenied(Activity activity, ArrayList<String> allPermissions,
                                     ArrayList<String> deniedPermissions, boolean isPermanentlyDenied,
                                     OnPermissionCallback callback) {
    }
}
