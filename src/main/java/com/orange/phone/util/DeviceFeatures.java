package com.orange.phone.util;

import android.os.Build;

/**
 * What the device lets the app do.
 */
public final class DeviceFeatures {

    private DeviceFeatures() {
    }

    /**
     * From Android 10 a normal app no longer reads a SIM's ICC ID, so phone accounts are paired
     * with subscriptions by position rather than by ICC ID.
     */
    public static boolean mapsAccountsByPosition() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Call screening services (and the call screening role) came with Android 10.
     */
    public static boolean supportsCallScreening() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** READ_PHONE_NUMBERS came with Android 8. */
    public static boolean supportsReadPhoneNumbersPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Reading the line's phone numbers (READ_PHONE_NUMBERS) came with Android 8. */
    public static boolean isPhoneNumbersSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean supportsNotificationChannels() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
