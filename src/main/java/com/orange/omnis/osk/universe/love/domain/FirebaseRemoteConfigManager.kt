/*
 * Turns the Remote Config value under the "love_universe" key into a LoveUniverseResult state that
 * starts as Loading. Building the manager sets up Remote Config and asks it to initialize, and
 * then reads the value once that attempt completes. It also listens for live config updates. When
 * the key changes, it activates the new values and reads again. Each read parses the JSON with
 * Moshi and sets the state to Success or Error.
 */
package com.orange.omnis.osk.universe.love.domain

import kotlinx.coroutines.flow.MutableStateFlow
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult

private const val LOVE_UNIVERSE = "love_universe"

internal class FirebaseRemoteConfigManager {

    /**
     * First used in init, so it is created when the manager is built, with default settings.
     */
    private val firebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        }
    }

    /**
     * Holds Loading until the first read finishes, then only Success or Error.
     */
    val loveUniverseResult = MutableStateFlow<LoveUniverseResult>(LoveUniverseResult.Loading)

    init {
        // The read runs whether initialization succeeded or failed.
        firebaseRemoteConfig.ensureInitialized()
            .addOnCompleteListener { fetchLoveUniverseData() }

        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                FirebaseUtils.recordException(ExceptionContext(error, "Love Universe FirebaseRemoteConfigException"))
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                val keysToUpdate = configUpdate.updatedKeys
                // Changes to other keys are ignored, and activation must finish before reading so
                // that getString returns the new value.
                if (keysToUpdate.contains(LOVE_UNIVERSE)) {
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        fetchLoveUniverseData()
                    }
                }
            }
        })
    }

    /**
     * Every path ends by setting Success or Error. It is called again on each relevant update, so
     * a later bad value replaces an earlier Success.
     */
    internal fun fetchLoveUniverseData() {
        try {
            val jsonString: String = firebaseRemoteConfig.getString(LOVE_UNIVERSE)

            // If the string is blank, we set the state to Error.
            if (jsonString.isBlank()) {
                loveUniverseResult.value = LoveUniverseResult.Error
                return
            }

            // If the JSON is parsed without an issue, we set the state to Success.
            // Otherwise, we set it to Error.
            val loveUniverseDataAdapter = MoshiExtensions.moshi.adapter(LoveUniverseData::class.java)
            // A parse failure is logged with the raw JSON and becomes null. The literal JSON
            // "null" also yields null, so both end in Error.
            val data = try { loveUniverseDataAdapter.fromJson(jsonString) } catch (e: Exception) {
                FirebaseUtils.recordException(ExceptionContext(e, "fromJson() - Error parsing JSON data: $jsonString"))
                null
            }
            // Fail safe
            if (data != null) {
                loveUniverseResult.value = LoveUniverseResult.Success(data)
            } else {
                loveUniverseResult.value = LoveUniverseResult.Error
            }
        } catch (e: Exception) {
            // Catches failures outside parsing, such as getString or building the adapter.
            loveUniverseResult.value = LoveUniverseResult.Error
            FirebaseUtils.recordException(ExceptionContext(e, "Failed to parse Love Universe data from Remote Config"))
        }
    }
}
