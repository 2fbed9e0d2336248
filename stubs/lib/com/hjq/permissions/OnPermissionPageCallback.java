// Stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions), written for this project
// from the way its code calls the library; not the library's source.
package com.hjq.permissions;

/** Told, once the user is back from the app's settings page, whether the permissions are granted. */
public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
