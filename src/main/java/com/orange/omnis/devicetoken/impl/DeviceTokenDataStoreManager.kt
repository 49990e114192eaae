package com.orange.omnis.devicetoken.impl

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

// Device token values are stored using Preferences DataStore
class DeviceTokenDataStoreManager(application: Application) {
    /**
     * Create one manager per process: each instance builds its own delegate, and DataStore allows
     * one active instance per file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(DEVICE_TOKEN_STORE)

    private val dataStore: DataStore<Preferences> = application.dataStore

    /**
     * Save device token last registration timestamp (epoch milliseconds)
     */
    suspend fun saveLastDeviceTokenRegistrationTimestamp() {
        // The write is atomic, and the wall-clock value moves if the device clock is changed.
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(KEY_DEVICE_TOKEN_LAST_OPERATION_TIMESTAMP)] =
                Clock.System.now().toEpochMilliseconds()
        }
    }

    /**
     * Read the timestamp (epoch milliseconds) of last device token registration
     * If the timestamp doesn't exist, returns null
     */
    suspend fun getLastDeviceTokenRegistrationTimestamp(): Long? {
        // Reads one snapshot of the stored values instead of observing later changes.
        return dataStore.data.first()[longPreferencesKey(KEY_DEVICE_TOKEN_LAST_OPERATION_TIMESTAMP)]
    }

    /**
     * Remove device token last registration timestamp
     */
    suspend fun removeLastDeviceTokenRegistrationTimestamp() {
        // Removing a key that is not stored leaves the store unchanged.
        dataStore.edit { preferences ->
            preferences.remove(longPreferencesKey(KEY_DEVICE_TOKEN_LAST_OPERATION_TIMESTAMP))
        }
    }

    /**
     * Save last registered device token
     */
    suspend fun saveLastRegisteredDeviceToken(token: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(KEY_DEVICE_TOKEN_LAST_SENT)] = token
        }
    }

    /**
     * Read last registered device token
     * If token doesn't exist, returns null
     */
    suspend fun getLastRegisteredDeviceToken(): String? {
        return dataStore.data.first()[stringPreferencesKey(KEY_DEVICE_TOKEN_LAST_SENT)]
    }

    /**
     * Remove last registered device token
     */
    suspend fun removeLastRegisteredDeviceToken() {
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(KEY_DEVICE_TOKEN_LAST_SENT))
        }
    }
}
