/*
 * Keeps a list of phone numbers in a Preferences DataStore as one comma-joined string under a
 * single key. getPhoneNumberList turns the stored string back into a list. addPhoneNumber reads
 * the current list through it, appends a number not already present and writes the joined result.
 * clearPhoneNumberFrequency overwrites the value with an empty string, and addSampleDataIfEmpty
 * fills an empty list with the thirty sample numbers by calling addPhoneNumber once per number.
 */
package com.orange.omnis.creditrecharge.domain.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.extensions.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val IN_APP_CREDIT_RECHARGE_STORE = "IN_APP_CREDIT_RECHARGE_STORE"
private const val KEY_PHONE_NUMBER_LIST = "KEY_PHONE_NUMBER_LIST"

class InAppCreditDataStoreManager(
    private val application: Application
) {

    private val Context.dataStore by preferencesDataStore(name = IN_APP_CREDIT_RECHARGE_STORE)

    private val samplePhoneNumbers = listOf(
        "+421900000001",
        "+421900000002",
        "+421900000003",
        "+421900000004",
        "+421900000005",
        "+421900000006",
        "+421900000007",
        "+421900000008",
        "+421900000009",
        "+421900000010",
        "+421900000011",
        "+421900000012",
        "+421900000013",
        "+421900000014",
        "+421900000015",
        "+421900000016",
        "+421900000017",
        "+421900000018",
        "+421900000019",
        "+421900000020",
        "+421900000021",
        "+421900000022",
        "+421900000023",
        "+421900000024",
        "+421900000025",
        "+421900000026",
        "+421900000027",
        "+421900000028",
        "+421900000029",
        "+421900000030"
    )

    fun addPhoneNumber(phoneNumber: String) {
        getPhoneNumberList().collectOnce {
            val list = it.toMutableList()
            // A number already in the list is not added again and keeps its existing position.
            if (!list.contains(phoneNumber)) {
                list.add(phoneNumber)
            }
            // For example, ["+421900000001"] plus "+421900000002" is stored as
            // "+421900000001,+421900000002".
            val joinToString = list.joinToString(",")
            application.dataStore.set(stringPreferencesKey(KEY_PHONE_NUMBER_LIST), joinToString)
        }
    }

    fun addSampleDataIfEmpty() {
        getPhoneNumberList().collectOnce { current ->
            if (current.isEmpty()) {
                samplePhoneNumbers.forEach {
                    addPhoneNumber(it)
                }
            }
        }
    }

    fun clearPhoneNumberFrequency() {
        // An empty string reads back as an empty list, because getPhoneNumberList drops empty
        // parts after splitting.
        application.dataStore.set(stringPreferencesKey(KEY_PHONE_NUMBER_LIST), "")
    }

    // Stored as a single comma-separated string; empty entries are dropped
    fun getPhoneNumberList(): Flow<List<String>> = application.dataStore.data.map {
        // A missing key is treated like an empty string, and splitting "" yields one empty part,
        // which the loop below filters out.
        val values = (it[stringPreferencesKey(KEY_PHONE_NUMBER_LIST)] ?: "").split(",")
        val phones = mutableListOf<String>()
        for (value in values) {
            if (value.isNotEmpty()) {
                phones.add(value)
            }
        }
        return@map phones
    }
}
