/*
 * Persists whether new optional versions are shown, using the base class's typed read and write
 * helpers over SharedPreferences.
 */
package com.orange.omnis.library.versioning.domain

import android.content.SharedPreferences

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.BasePreferences

@InternalApi
internal class VersioningPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    /**
     * Typed as Boolean? so callers must handle a null read; assigning it writes straight to the
     * stored key.
     */
    var showNewOptionalVersions: Boolean?
        get() = readPreference(PREF_SHOW_NEW_OPTIONAL_VERSIONS, Boolean::class.java)
        set(value) = writePreference(PREF_SHOW_NEW_OPTIONAL_VERSIONS, value, Boolean::class.java)

    companion object {
        private const val PREF_PREFIX = "versioning_"

        // Resolves to "versioning__show_new_optional_versions"; changing it would orphan values
        // already stored.
        private const val PREF_SHOW_NEW_OPTIONAL_VERSIONS = "${PREF_PREFIX}_show_new_optional_versions"
    }
}
