/*
 * Reports whether the antispam feature is missing anything it needs: a logged-in session,
 * unrestricted phone-state access, phone and contacts permissions, and the default dialer role.
 */
package com.orange.omnis.library.antispam.ui.utils

import android.Manifest
import android.content.Context
import session.SessionManager
import com.orange.phone.util.DeviceFeatures
import com.orange.phone.util.PhoneStatePermissions

object PermissionsUtils {

    fun areSomePermissionsNeeded(context: Context): Boolean {
        // One missing condition is enough to return true; the checks short-circuit left to right,
        // so the later ones run only while the earlier ones pass.
        return !SessionManager.getInstance(context).isLoggedIn || PhoneStatePermissions.isPermissionRestricted(context) || !hasPhonePermissions(context) || !PhoneStatePermissions.isDefaultDialer(context)
    }

    fun hasPhonePermissions(context: Context): Boolean {
        return hasReadPhoneStatePermission(context) && hasContactsPermission(context)
    }

    fun hasReadPhoneStatePermission(context: Context): Boolean {
        var hasReadPhoneStatePermission =
            PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_PHONE_STATE)

        // On devices that support phone numbers, READ_PHONE_NUMBERS is checked only after
        // READ_PHONE_STATE is granted, so the result is true only when both are held.
        if (hasReadPhoneStatePermission && DeviceFeatures.isPhoneNumbersSupported()) {
            hasReadPhoneStatePermission =
                PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS)
        }
        return hasReadPhoneStatePermission
    }

    fun hasContactsPermission(context: Context): Boolean {
        return PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_CONTACTS)
    }

}
