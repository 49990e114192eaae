/*
 * Persists one nullable epoch-millisecond timestamp in a preferences DataStore named
 * B2B_INFO_STORE and exposes it as a flow that emits null while the key is absent.
 */
package com.orange.omnis.library.b2binfo.domain.implementation

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.library.common.utils.extensions.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

private const val B2B_INFO_STORE = "B2B_INFO_STORE"
private const val KEY_B2B_INFO_DELAY_OPTION_SELECTION_TIMESTAMP =
    "KEY_B2B_INFO_DELAY_OPTION_SELECTION_TIMESTAMP"

/**
 * The delegate keeps a single DataStore instance for this name, because DataStore does not allow
 * two active instances on the same file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = B2B_INFO_STORE
)

class B2bInfoDataStoreManager(
    private val application: Application
) {

    val delayOptionSelectionTimestamp: Flow<Long?>
        get() = application.dataStore.data.map {
            it[longPreferencesKey(KEY_B2B_INFO_DELAY_OPTION_SELECTION_TIMESTAMP)]
        }

    fun removeDelayOptionSelectionTimestamp() {
        application.dataStore[longPreferencesKey(KEY_B2B_INFO_DELAY_OPTION_SELECTION_TIMESTAMP)] = null
    }

    fun saveDelayOptionSelectionTimestamp() {
        // Stores wall-clock time in epoch milliseconds, the unit the repository converts back into
        // an Instant.
        application.dataStore[longPreferencesKey(KEY_B2B_INFO_DELAY_OPTION_SELECTION_TIMESTAMP)] = Clock.System.now().toEpochMilliseconds()
    }
}
