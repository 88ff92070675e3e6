// A small replacement for XXPermissions' result callback (com.hjq.permissions), not the real
// library.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param allGranted true when every requested permission was granted */
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions) {
    }
}
