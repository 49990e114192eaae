/*
 * Keeps the PIN as a string under one key, in a dedicated preferences file opened through an
 * encrypting extension.
 */
package com.orange.omnis.lockscreen.storage

import android.content.Context
import android.content.SharedPreferences
import com.orange.omnis.lockscreen.extensions.obtainEncryptedSharedPreferences
import com.orange.omnis.lockscreen.model.Pin

private const val SECURITY_PREFS_FILE = "SECURITY_PREFS_FILE"

/**
 * This class stores encrypted data in SharedPreferences.
 */
internal open class SecureStorageImpl(context: Context) : SecureStorage {

    private val preferences: SharedPreferences = context.obtainEncryptedSharedPreferences(SECURITY_PREFS_FILE)

    /**
     * Reading with no stored string returns Pin.EMPTY rather than null. Writing stores the Pin's
     * value and applies it asynchronously.
     */
    override var pin: Pin
        get() = preferences.getString(Keys.KEY_PIN.keyValue, null)?.let { Pin(it) }
            ?: Pin.EMPTY
        set(value) = preferences.edit().putString(Keys.KEY_PIN.keyValue, value.value).apply()

    internal enum class Keys(val keyValue: String) {
        KEY_PIN("key_pin")
    }
}
