/*
 * Blocking read and write helpers over a preferences DataStore. Reads take the first emitted
 * snapshot, and setting null removes the key.
 */
package com.orange.omnis.library.common.utils.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, defaultValue: T? = null): T? =
    runBlocking { this@get.data.first()[key] ?: defaultValue }

operator fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T?) {
    runBlocking {
        this@set.edit {
            // Null deletes the key, so a later get returns its default.
            if (value == null) it.remove(key)
            else it[key] = value
        }
    }
}
