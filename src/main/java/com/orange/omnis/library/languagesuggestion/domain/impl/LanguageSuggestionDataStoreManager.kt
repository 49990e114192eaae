package com.orange.omnis.library.languagesuggestion.domain.impl

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.library.common.utils.extensions.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Renaming this points to a new empty store, so the dialog would count as not shown again.
 */
private const val LANGUAGE_SUGGESTION_STORE = "LANGUAGE_SUGGESTION_STORE"
private const val LANGUAGE_SUGGESTION_DIALOG_SHOWN = "LANGUAGE_SUGGESTION_DIALOG_SHOWN"

/**
 * Manager in charge of the [DataStore] access to store once for all that the language suggestion dialog has been shown
 */
class LanguageSuggestionDataStoreManager(private val application: Application) {
    /**
     * Declared per instance, so exactly one manager may exist in the process.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = LANGUAGE_SUGGESTION_STORE)

    /**
     * Gets the [Flow] reporting the language suggestion dialog already been shown or not
     */
    fun getDialogAlreadyShown(): Flow<Boolean> =
        application.dataStore.data.map {
            // A missing key, as on a fresh install or after clearing data, reads as not shown.
            it[booleanPreferencesKey(LANGUAGE_SUGGESTION_DIALOG_SHOWN)] ?: false
        }

    /**
     * Updates the dialog displayed state in [DataStore]
     */
    fun updateDialogDisplayedState() {
        // Only ever writes true; nothing here resets the flag.
        application.dataStore.set(booleanPreferencesKey(LANGUAGE_SUGGESTION_DIALOG_SHOWN), true)
    }
}
