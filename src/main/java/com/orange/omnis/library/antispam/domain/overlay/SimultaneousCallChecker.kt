/*
 * Keeps the last accepted incoming number in process-wide state. When READ_CALL_LOG is not
 * granted, a second, different number is treated as a simultaneous call, and from then on the
 * stored number is no longer reported.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.content.Context
import logging.AppLog
import com.orange.phone.util.PhoneStatePermissions

object SimultaneousCallChecker {
    private val TAG = SimultaneousCallChecker::class.java.simpleName
    private var sAcceptedNumberReliable = false
    private var sLastAcceptedNumber: String? = null

    /**
     * Without the permission, calls from A then B leave B stored but unreliable, so
     * getLastAcceptedNumber returns null. A null number counts as an empty string, and with the
     * permission the state is left untouched.
     */
    fun checkIfMultipleCalls(context: Context, phoneNumber: String?) {
        if (!PhoneStatePermissions.hasPermission(context, android.Manifest.permission.READ_CALL_LOG)) {
            val phoneNumberNotNull = phoneNumber ?: ""
            if (sLastAcceptedNumber == null) {
                sLastAcceptedNumber = phoneNumberNotNull
                sAcceptedNumberReliable = true
            }
            if (sLastAcceptedNumber != phoneNumberNotNull) {
                sAcceptedNumberReliable = false
                sLastAcceptedNumber = phoneNumberNotNull
                AppLog.tag(TAG).debug("Discard number = $phoneNumberNotNull since multiple ongoing calls")
                return
            }
        }
        AppLog.tag(TAG).debug("Accepting number: $phoneNumber")
    }

    fun getLastAcceptedNumber(): String? {
        return if (sAcceptedNumberReliable) sLastAcceptedNumber
        else null
    }

    /**
     * This clears only the number; reliability is set again by the next checkIfMultipleCalls made
     * without the permission.
     */
    fun resetLastAcceptedNumber() {
        sLastAcceptedNumber = null
    }
}
