/*
 * Wraps one unencrypted SharedPreferences file in typed getters and setters. Each one forwards to
 * the generic get and set operators in Preferences.kt, which pick the SharedPreferences call from
 * the value's class.
 */
package com.orange.omnis.lockscreen.storage

import android.content.Context
import android.content.SharedPreferences
import com.orange.omnis.lockscreen.extensions.getSharedPreferences

private const val PREF_FILE = "prefs"

/**
 * This class stores data in SharedPreferences without data encryption.
 */
internal class PersistentStorage(context: Context) {

    /**
     * Opened once per instance through the lockscreen.extensions helper. Every accessor below
     * reads and writes this same file, so keys from different callers share one namespace.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_FILE)

     fun setBoolean(key: String, value: Boolean) = sharedPreferences.set(key, value)

     fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences[key, defaultValue]

     fun setInt(key: String, value: Int) = sharedPreferences.set(key, value)

     fun getInt(key: String, defaultValue: Int): Int = sharedPreferences[key, defaultValue]

     fun setLong(key: String, value: Long) = sharedPreferences.set(key, value)

     fun getLong(key: String, defaultValue: Long): Long = sharedPreferences[key, defaultValue]

     fun setDouble(key: String, value: Double) = sharedPreferences.set(key, value)

     fun getDouble(key: String, defaultValue: Double): Double = sharedPreferences[key, defaultValue]

    fun setPrefix(prefix: String) {
        // No-op: keys are stored without a prefix.
    }
}
