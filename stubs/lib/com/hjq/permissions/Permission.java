// Stand-in for XXPermissions' Permission constants (com.hjq.permissions), written for this project
// from the way its code calls the library; not the library's source.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}
