// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks and requests permissions through the Android API.
 *
 * <p>A request asks the Activity for the missing runtime permissions (or opens the settings page
 * of a special one such as the overlay or all-files permission) and, once the user has answered
 * (the page closed), reports the state: onGranted(all, true) when nothing is missing, otherwise
 * onGranted(granted, false) for any granted part and onDenied(missing, never). With nothing
 * missing it reports at once. never is true when every missing permission was already asked for
 * earlier in this process and the Activity shows no rationale for it any more.
 */
public final class XXPermissions {

    private static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /** Runtime permissions asked for earlier in this process. */
    private static final Set<String> ASKED = new HashSet<>();
    private static int requests;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (hasPermission(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }

        boolean never = true;
        Intent page = null;
        List<String> runtime = new ArrayList<>();
        for (String permission : denied) {
            if (isSpecial(permission)) {
                never = false;
                // When several special permissions are missing, only the last one's settings page
                // opens, and the runtime permissions of the same request are not asked for at all;
                // the library goes through each of them.
                page = settingsIntent(activity, permission);
            } else {
                String effective = effective(permission);
                if (!ASKED.contains(effective)
                        || ActivityCompat.shouldShowRequestPermissionRationale(activity, effective)) {
                    never = false;
                }
                if (!runtime.contains(effective)) {
                    runtime.add(effective);
                }
            }
        }
        ASKED.addAll(runtime);
        if (page != null) {
            ask(new ActivityResultContracts.StartActivityForResult(), page, callback, never);
        } else {
            ask(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]), callback, never);
        }
    }

    /** Shows the system's dialog or page; the answer comes back once through the activity's result registry. */
    private <I, O> void ask(ActivityResultContract<I, O> contract, I input, OnPermissionCallback callback, boolean never) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        // The cast needs a ComponentActivity and fails for a plain Activity, which the library
        // accepts.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions#" + ++requests,
                contract, result -> {
                    launcher.get().unregister();
                    report(callback, never);
                }));
        launcher.get().launch(input);
    }

    /** The state once the user has answered: onGranted for any granted part, onDenied for the rest. */
    private void report(OnPermissionCallback callback, boolean never) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (hasPermission(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page. */
    public static void startPermissionActivity(Context context) {
        startPermissionActivity(context, new ArrayList<>());
    }

    /** Opens the settings page of a single special permission, else the app's settings page. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = permissions.size() == 1 && isSpecial(permissions.get(0))
                ? settingsIntent(context, permissions.get(0))
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean hasPermission(Context context, String permission) {
        if (SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // the all-files access app-op, which Environment.isExternalStorageManager() reads
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            return appOps.unsafeCheckOpNoThrow("android:manage_external_storage", Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, effective(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isSpecial(String permission) {
        return (SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                || (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** The runtime permission that stands for the given one on this Android version. */
    private static String effective(String permission) {
        if (Permission.READ_MEDIA_IMAGES.equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "android.permission.ACCESS_FINE_LOCATION";
        }
        return permission;
    }

    private static Intent settingsIntent(Context context, String permission) {
        String action = SYSTEM_ALERT_WINDOW.equals(permission)
                ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        return new Intent(action, packageUri(context));
    }

    private static Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }
}
