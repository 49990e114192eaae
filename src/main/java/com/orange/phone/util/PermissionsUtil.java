package com.orange.phone.util;

import android.Manifest;
import android.content.Context;

/**
 * The permissions that screening a call needs: reading the phone state and the contacts.
 */
public final class PermissionsUtil {

    private PermissionsUtil() {
    }

    public static boolean hasPermissions(Context context) {
        return PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
                && PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_CONTACTS);
    }
}
