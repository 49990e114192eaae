package com.orange.phone.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Checks of the phone-state permission that reading subscriptions needs.
 */
public final class PhoneStatePermissions {

    private PhoneStatePermissions() {
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the app lacks the caller id and spam role (the call screening role, Android 10 and
     * newer; never missing before).
     */
    public static boolean isCallerIdRoleMissing(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        return roleManager == null || !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    /**
     * Whether the app is the device's default caller id and spam app.
     */
    public static boolean isDefaultDialer(Context context) {
        return !isCallerIdRoleMissing(context);
    }

    /**
     * Whether the permission asked on the default apps screen (the caller id and spam role) is
     * still missing.
     */
    public static boolean isPermissionMissing(Context context) {
        return isCallerIdRoleMissing(context);
    }

    /**
     * Whether the permission asked on the overlay screen (drawing over other apps) is granted.
     */
    public static boolean isPermissionGranted(Context context) {
        return canDrawOverlays(context);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Whether the user restricted the app in the background, which keeps its permissions from
     * working while it is not in use.
     */
    public static boolean isPermissionRestricted(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityManager != null
                && activityManager.isBackgroundRestricted();
    }
}
