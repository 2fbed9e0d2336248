// Stand-in for XXPermissions (com.hjq.permissions), written for this project from the way its code
// calls the library; not the library's source.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: checks them, asks for the missing ones through the platform permission
 * request of the activity (ActivityCompat.requestPermissions behind the activity's result
 * registry) and reports back; opens the app's settings page for permissions denied for good.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (permission != null && !mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /** Asks for the permissions not granted yet and reports to callback. */
    public void request(OnPermissionCallback callback) {
        // This stub asks without further checks, unlike XXPermissions, which in a debuggable app
        // first checks that each asked permission is declared in the manifest and throws if one is
        // not.
        final List<String> asked = new ArrayList<>(mPermissions);
        final List<String> missing = new ArrayList<>();
        for (String permission : asked) {
            if (!granted(mContext, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(asked, true);
            }
            return;
        }
        final Activity activity = findActivity(mContext);
        if (!(activity instanceof ComponentActivity)) {
            // Nothing to ask through: report what stands.
            report(activity, asked, callback);
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> granted) -> {
                    holder[0].unregister();
                    report(activity, asked, callback);
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private void report(Activity activity, List<String> asked, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            (granted(mContext, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, activity != null && isDoNotAskAgain(activity, denied));
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether one of the denied permissions will no longer be asked for by the system. */
    public static boolean isDoNotAskAgain(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!granted(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the settings page where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions), null);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions, null);
    }

    /**
     * Opens the settings page where the user can grant the permissions; once back, callback hears
     * whether they are granted now.
     */
    public static void startPermissionActivity(Context context, List<String> permissions, OnPermissionPageCallback callback) {
        final List<String> wanted = permissions == null ? Collections.emptyList() : new ArrayList<>(permissions);
        Intent intent = settingsIntent(context, wanted);
        Activity activity = findActivity(context);
        if (callback != null && activity instanceof ComponentActivity) {
            final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        holder[0].unregister();
                        if (isGranted(context, wanted)) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    });
            try {
                holder[0].launch(intent);
            } catch (ActivityNotFoundException e) {
                holder[0].launch(appDetailsIntent(context));
            }
            return;
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Context starter = activity != null ? activity : context;
        try {
            starter.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = appDetailsIntent(context);
            if (activity == null) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.startActivity(details);
        }
        if (callback != null) {
            // No activity to come back to: report the state as it is now.
            if (isGranted(context, wanted)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        if (permissions.size() == 1 && Permission.POST_NOTIFICATIONS.equals(permissions.get(0))) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            return intent;
        }
        return appDetailsIntent(context);
    }

    private static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
