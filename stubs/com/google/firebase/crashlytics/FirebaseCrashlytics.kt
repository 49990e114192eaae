// Stand-in for Firebase Crashlytics: keeps the custom keys, user id, log lines and recorded
// exceptions of the process in memory (readable by tests) and writes them to the Android log;
// nothing is sent anywhere.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {

    /**
     * Starts false, though Crashlytics collects by default unless the manifest turns it off; here
     * the flag gates nothing, and keys, logs and exceptions are recorded either way.
     */
    var isCrashlyticsCollectionEnabled: Boolean = false
        private set

    val customKeys: MutableMap<String, String> = linkedMapOf()

    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    val logs: MutableList<String> = mutableListOf()

    var userId: String? = null
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    /**
     * Null gives false here, whereas Crashlytics treats null as clearing the override and falls
     * back to the manifest's setting.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean?) {
        isCrashlyticsCollectionEnabled = enabled ?: false
    }

    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Boolean) { customKeys[key] = value.toString() }
    fun setCustomKey(key: String, value: Int) { customKeys[key] = value.toString() }
    fun setCustomKey(key: String, value: Long) { customKeys[key] = value.toString() }
    fun setCustomKey(key: String, value: Float) { customKeys[key] = value.toString() }
    fun setCustomKey(key: String, value: Double) { customKeys[key] = value.toString() }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun log(message: String) {
        logs += message
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
        Log.w(TAG, "Recorded exception", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/**
 * Receives the keys of [setCustomKeys].
 */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Float) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Double) = crashlytics.setCustomKey(key, value)
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
