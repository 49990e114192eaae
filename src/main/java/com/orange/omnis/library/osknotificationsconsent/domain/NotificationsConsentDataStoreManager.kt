/*
 * Keeps the processed serial numbers in a Preferences DataStore opened through the application
 * context. Each read turns the stored string into a list. Each write appends one value in a
 * coroutine it does not wait for, so a reader may still see the old list right after
 * setSnAsProcessed returns.
 */
package com.orange.omnis.library.osknotificationsconsent.domain

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.extensions.set
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val PUSH_NOTIFICATIONS_CONSENT_STORE = "PUSH_NOTIFICATIONS_CONSENT_STORE"
private const val KEY_PROCESSED_SN_LIST = "KEY_PROCESSED_SN_LIST"

class NotificationsConsentDataStoreManager(
    private val application: Application
) {

    /**
     * The delegate keeps one DataStore per file name, reached here only through the application.
     */
    private val Context.dataStore by preferencesDataStore(name = PUSH_NOTIFICATIONS_CONSENT_STORE)

    // Processed serial numbers are stored as a single comma-separated string.
    fun getAlreadyProcessedSn(): Flow<List<String>> =
        application.dataStore.data.map {
            // A missing key gives an empty list, so nothing counts as processed before the first
            // write.
            it[stringPreferencesKey(KEY_PROCESSED_SN_LIST)]?.split(",") ?: emptyList()
        }

    fun setSnAsProcessed(sn: String) {
        GlobalScope.launch {
            application.dataStore.edit { prefs ->
                val key = stringPreferencesKey(KEY_PROCESSED_SN_LIST)
                // Duplicates are kept: adding "B" to "A" stores "A,B", and adding "A" after that
                // stores "A,B,A".
                prefs[key] = ((prefs[key]?.split(",") ?: emptyList()) + sn).joinToString(",")
            }
        }
    }

}
