// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written for this project
// from the way its code calls the library; not the library's source.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/** Result of XXPermissions.request. */
public interface OnPermissionCallback {
    /**
     * @param permissions the permissions that are granted
     * @param allGranted  whether every asked permission is granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * @param permissions the permissions that are not granted
     * @param never       whether one of them is denied for good (the system won't ask again)
     */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
