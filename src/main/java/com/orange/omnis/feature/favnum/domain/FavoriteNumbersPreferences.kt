/*
 * Keeps the favorite numbers as one string under a prefixed key in shared preferences and tells
 * whether a given number is among them.
 */
package com.orange.omnis.feature.favnum.domain

import android.content.SharedPreferences
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.BasePreferences

/**
 * Favorite numbers preferences with accessors.
 */
class FavoriteNumbersPreferences(preferences: SharedPreferences, val config: FavoriteNumbersConfiguration, val omnisConfiguration: OmnisConfiguration) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "favnum"

        private const val PREF_NUMBERS_LIST = "${PREF_PREFIX}_numbers_list"
    }

    //region // ACCESSORS

    fun getNumbersList(): String? = readPreference(PREF_NUMBERS_LIST, String::class.java)
    fun setNumbersList(value: String?) = writePreference(PREF_NUMBERS_LIST, value, String::class.java)

    fun isNumberInUserFavorites(msisdn: String): Boolean {
        // The stored value is split on commas; when nothing is stored the list is null and the
        // lookup returns false.
        val favoriteNumbers = getNumbersList()?.split(",")

        // Each entry is compared as a phone number, so entries that differ only in spacing or a
        // leading "00" can still match.
        return FavoriteNumbersMsisdnChecker(config, omnisConfiguration).isNumberMatchingOneOf(msisdn, favoriteNumbers)
    }
    //endregion
}
