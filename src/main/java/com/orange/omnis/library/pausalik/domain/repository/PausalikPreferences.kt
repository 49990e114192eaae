package com.orange.omnis.library.pausalik.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * PausalikPreferences
 *
 * A simple class for managing and persisting information.
 *
 * This class provides methods to store and retrieve boolean information through a DataStore instance.
 *
 * Note: This class is intended for use in the context of Pausalik.
 */
class PausalikPreferences(private val dataStore: DataStore<Preferences>) {

    companion object {
        /**
         * Call this once per process. A second DataStore on the same file is not allowed, which is
         * why the module binds the result as a singleton.
         */
        fun create(context: Context): PausalikPreferences {
            val dataStore = PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile("pausalik_prefs") },
            )
            return PausalikPreferences(dataStore)
        }
    }

    /**
     * Stores various preference keys used for management of loading state.
     */
    object Keys {
        /**
         * Renaming this key would orphan values already stored, and readers would see false.
         */
        val LOADING = booleanPreferencesKey("pausalik_isic_loading")
    }

    /**
     * Emits false until the key is first written, then emits again on every change.
     */
    val isLoading: Flow<Boolean> = dataStore.data.map { it[Keys.LOADING] ?: false }

    /**
     * Set loading state in data store.
     *
     * @param isLoading The loading state to store.
     */
    suspend fun setLoading(isLoading: Boolean) {
        // edit applies the write atomically and suspends until it is persisted.
        dataStore.edit {
            it[Keys.LOADING] = isLoading
        }
    }

}
