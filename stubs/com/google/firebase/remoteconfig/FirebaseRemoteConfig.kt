// Stand-in for Firebase Remote Config: an in-memory key/value store of the process. Values come
// from setDefaultsAsync or from setRemoteValues (what a test or the start command supplies as
// "fetched"); activate()/fetchAndActivate() make the fetched values active and tell the update
// listeners which keys changed. No Firebase project is contacted.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = linkedMapOf<String, String>()
    private val active = linkedMapOf<String, String>()
    private val fetched = linkedMapOf<String, String>()
    private val listeners = mutableListOf<ConfigUpdateListener>()

    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) { defaults.forEach { (key, value) -> this.defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    fun ensureInitialized(): Task<FirebaseRemoteConfigInfo> = Tasks.forResult(FirebaseRemoteConfigInfo(settings))

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /**
     * True when the fetched values changed the active ones.
     */
    fun activate(): Task<Boolean> {
        val changedKeys = synchronized(this) {
            val changed = fetched.filter { (key, value) -> active[key] != value }.keys.toSet()
            active.putAll(fetched)
            changed
        }
        // Listeners hear of changed keys only here, on activation; Firebase's real-time listeners
        // are told when the backend publishes new values, before the app activates them.
        if (changedKeys.isNotEmpty()) {
            listeners.toList().forEach { it.onUpdate(ConfigUpdate(changedKeys)) }
        }
        return Tasks.forResult(changedKeys.isNotEmpty())
    }

    fun fetchAndActivate(): Task<Boolean> = activate()

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    /**
     * Only true, 1, yes and on, in any case, read as true; Remote Config also takes t and y.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("true", "1", "yes", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getAll(): Map<String, String> = synchronized(this) { defaults + active }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners += listener
        return ConfigUpdateListenerRegistration { listeners -= listener }
    }

    /**
     * Supplies the values a fetch would bring; they become active on the next [activate].
     */
    fun setRemoteValues(values: Map<String, String>) {
        synchronized(this) { fetched.putAll(values) }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigInfo(val configSettings: FirebaseRemoteConfigSettings)

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
