/*
 * Keeps a set of phone numbers in a preferences DataStore as one comma-joined string under a
 * single key. getPhoneNumberList is the read path and splits that string back into a list.
 * addPhoneNumber builds on it: it takes the current list through collectOnce, appends the number
 * unless it is already there, and writes the joined result back. addSampleDataIfEmpty sends a
 * fixed sample list through addPhoneNumber, and clearPhoneNumberFrequency writes an empty string,
 * which reads back as an empty list.
 */
package com.orange.omnis.primastarterpack.domain.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.extensions.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val IN_APP_CREDIT_RECHARGE_STORE = "IN_APP_CREDIT_RECHARGE_STORE"
private const val KEY_PHONE_NUMBER_LIST = "KEY_PHONE_NUMBER_LIST"

class PrimaStarterPackDataStoreManager(private val application: Application) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        IN_APP_CREDIT_RECHARGE_STORE
    )

    /**
     * Thirty entries, each passed to addPhoneNumber in order, so any number already stored is not
     * added a second time.
     */
    private val samplePhoneNumbers: List<String> = listOf(
        "+421000000001", "+421000000002", "+421000000003",
        "+421000000004", "+421000000005", "+421000000006",
        "+421000000007", "+421000000008", "+421000000009",
        "+421000000010", "+421000000011", "+421000000012",
        "+421000000013", "+421000000014", "+421000000015",
        "+421000000016", "+421000000017", "+421000000018",
        "+421000000019", "+421000000020", "+421000000021",
        "+421000000022", "+421000000023", "+421000000024",
        "+421000000025", "+421000000026", "+421000000027",
        "+421000000028", "+421000000029", "+421000000030"
    )

    /**
     * Add a new phone number to the stored list if it doesn't already exist.
     */
    fun addPhoneNumber(phoneNumber: String) {
        getPhoneNumberList().collectOnce { currentList ->
            val updatedList = currentList.toMutableList().apply {
                // Existing entries keep their positions, and a new number goes at the end.
                if (!contains(phoneNumber)) add(phoneNumber)
            }
            // For example, [x, y] becomes "x,y"; this is the format getPhoneNumberList splits.
            val updatedString = updatedList.joinToString(",")
            application.dataStore.set(stringPreferencesKey(KEY_PHONE_NUMBER_LIST), updatedString)
        }
    }

    /**
     * Add the sample phone numbers to the stored list.
     */
    fun addSampleDataIfEmpty() {
        samplePhoneNumbers.forEach { phoneNumber ->
            addPhoneNumber(phoneNumber)
        }
    }

    /**
     * Clear all stored phone numbers.
     */
    fun clearPhoneNumberFrequency() {
        application.dataStore.set(stringPreferencesKey(KEY_PHONE_NUMBER_LIST), "")
    }

    /**
     * Retrieve the stored list of phone numbers, kept as one comma-separated string.
     */
    fun getPhoneNumberList(): Flow<List<String>> {
        return application.dataStore.data.map { preferences ->
            val raw = preferences[stringPreferencesKey(KEY_PHONE_NUMBER_LIST)] ?: ""
            // Splitting an empty string gives one empty element, which the filter removes;
            // likewise "a,,b" gives [a, b]. A number that itself contains a comma would come back
            // as two entries.
            raw.split(",").filter { it.isNotEmpty() }
        }
    }
}
