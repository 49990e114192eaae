/*
 * Keeps the logged user, the preferred language and eight hint flags in the SharedPreferences
 * handed to BasePreferences, each under a key from the companion object. Nothing is cached here:
 * every get calls the inherited readPreference and every set calls writePreference, passing the
 * key and the value's class, and the eight Boolean flags share one delegate class for this.
 */
package com.orange.omnis.domain.user

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import java.util.Locale

/**
 * The user's stored settings: the logged user, the preferred language and which navigation hints
 * the user has already understood.
 */
class UserPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    var loggedUser: User?
        get() = readPreference(PREF_LOGGED_USER, User::class.java)
        set(value) = writePreference(PREF_LOGGED_USER, value, User::class.java)

    var preferredLanguage: Locale?
        get() = readPreference(PREF_PREFERRED_LANGUAGE, Locale::class.java)
        set(value) = writePreference(PREF_PREFERRED_LANGUAGE, value, Locale::class.java)

    /**
     * Each flag gets its own BooleanPreference instance holding its own key, so flags stay apart
     * as long as their keys differ.
     */
    var cardSwipeUnderstood: Boolean? by BooleanPreference(PREF_CARD_SWIPE_UNDERSTOOD)
    var cardTapUnderstood: Boolean? by BooleanPreference(PREF_CARD_TAP_UNDERSTOOD)
    var featureDiscoveryUnderstood: Boolean? by BooleanPreference(PREF_FEATURE_DISCOVERY_UNDERSTOOD)
    var multiCardSwitchUnderstood: Boolean? by BooleanPreference(PREF_MULTI_CARD_SWITCH_UNDERSTOOD)
    var multiCardTapUnderstood: Boolean? by BooleanPreference(PREF_MULTI_CARD_TAP_UNDERSTOOD)
    var openSideMenuUnderstood: Boolean? by BooleanPreference(PREF_OPEN_SIDE_MENU_UNDERSTOOD)
    var smallLogoTapToFirstSheetUnderstood: Boolean? by BooleanPreference(PREF_SMALL_LOGO_TAP_TO_FIRST_SHEET_UNDERSTOOD)
    var smallLogoTapToSideMenuUnderstood: Boolean? by BooleanPreference(PREF_SMALL_LOGO_TAP_TO_SIDE_MENU_UNDERSTOOD)

    /**
     * Inner rather than nested because its accessors call readPreference and writePreference on
     * the enclosing UserPreferences; thisRef and property are ignored, so the key alone picks the
     * stored value.
     */
    private inner class BooleanPreference(private val key: String) {
        // Boolean::class.javaObjectType is the boxed java.lang.Boolean, which matches the nullable
        // Boolean? the properties expose.
        operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Boolean? =
            readPreference(key, Boolean::class.javaObjectType)

        operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Boolean?) =
            writePreference(key, value, Boolean::class.javaObjectType)
    }

    /**
     * These strings are the stored keys; renaming one makes its property stop finding values
     * written under the old name.
     */
    companion object {
        private const val PREF_LOGGED_USER = "loggedUser"
        private const val PREF_PREFERRED_LANGUAGE = "preferredLanguage"
        private const val PREF_CARD_SWIPE_UNDERSTOOD = "cardSwipeUnderstood"
        private const val PREF_CARD_TAP_UNDERSTOOD = "cardTapUnderstood"
        private const val PREF_FEATURE_DISCOVERY_UNDERSTOOD = "featureDiscoveryUnderstood"
        private const val PREF_MULTI_CARD_SWITCH_UNDERSTOOD = "multiCardSwitchUnderstood"
        private const val PREF_MULTI_CARD_TAP_UNDERSTOOD = "multiCardTapUnderstood"
        private const val PREF_OPEN_SIDE_MENU_UNDERSTOOD = "openSideMenuUnderstood"
        private const val PREF_SMALL_LOGO_TAP_TO_FIRST_SHEET_UNDERSTOOD = "smallLogoTapToFirstSheetUnderstood"
        private const val PREF_SMALL_LOGO_TAP_TO_SIDE_MENU_UNDERSTOOD = "smallLogoTapToSideMenuUnderstood"
    }
}
