/*
 * Stores the user's chosen balance display mode in shared preferences under the key
 * care_ui_balance_display_type.
 */
package com.orange.omnis.universe.care.ui.utilities

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

internal class CareUiPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "care_ui"

        private const val PREF_BALANCE_DISPLAY_TYPE = "${PREF_PREFIX}_balance_display_type"
    }

    /**
     * Nullable: the getter returns whatever readPreference gives back, and a null assignment is
     * handed to writePreference unchanged.
     */
    var preferredBalanceValueType: BalanceValueType?
        get() = readPreference(PREF_BALANCE_DISPLAY_TYPE, BalanceValueType::class.java)
        set(value) {
            writePreference(PREF_BALANCE_DISPLAY_TYPE, value, BalanceValueType::class.java)
        }
}
