/*
 * Loads the festival universe JSON from Remote Config into an observable state flow. The
 * constructor registers a real-time update listener and starts an initial fetchAndActivate. Both
 * paths end in fetchFestivalData, which reads the key, parses it with Moshi and publishes Success
 * or Error. festivalResult starts as Loading, and each completed fetch or update overwrites it.
 */
package com.orange.omnis.universe.festival.domain

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.universe.festival.data.FestivalData
import com.orange.omnis.universe.festival.data.FestivalResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remote Config key that is both read and checked against the keys named in each real-time update.
 */
private const val FESTIVAL_UNIVERSE = "festival_universe_v4"

class FirebaseRemoteConfigManager {

    /**
     * The lazy instance is first touched in init, so it is created during construction; the
     * settings are the builder defaults.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        }
    }

    // Mutable state holding the latest Festival Universe result parsed from Remote Config
    val festivalResult: MutableStateFlow<FestivalResult> = MutableStateFlow(FestivalResult.Loading)

    init {
        // Listener triggered when the Remote Config is updated
        with(firebaseRemoteConfig) {

            // Registered before the first fetch, so later server changes also refresh
            // festivalResult.
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Updates to other keys are ignored; activate is needed before getString
                    // returns the new value.
                    if (configUpdate.updatedKeys.contains(FESTIVAL_UNIVERSE)) {
                        // addOnCompleteListener fires even when activation fails, so the flow is
                        // refreshed from whatever values are currently active.
                        activate().addOnCompleteListener { fetchFestivalData() }
                    }
                }

                // Update errors are only recorded; festivalResult keeps its previous value.
                override fun onError(error: FirebaseRemoteConfigException) {
                    FirebaseUtils.recordException(
                        exceptionContext = ExceptionContext(
                            exception = error,
                            description = "Festival Universe FirebaseRemoteConfigException",
                        )
                    )
                }
            })

             // Fetch and activate the remote config values asynchronously
            fetchAndActivate().addOnCompleteListener {
                // This runs whether the fetch succeeded or failed, so a failed fetch still moves
                // the state off Loading.
                fetchFestivalData()
            }
        }
    }

    private fun fetchFestivalData() {
        try {
            val festivalUniverseRemoteConfig = firebaseRemoteConfig.getString(FESTIVAL_UNIVERSE)
            // Blank covers a missing key or whitespace-only content; this publishes Error without
            // attempting to parse.
            if (festivalUniverseRemoteConfig.isBlank()) {
                festivalResult.value = FestivalResult.Error
                return
            }

            val adapter = MoshiExtensions.moshi.adapter(FestivalData::class.java)

            festivalUniverseRemoteConfig.let { jsonData ->
                try {
                    // Malformed JSON throws and is caught below, while a JSON null literal returns
                    // null; both end in Error.
                    adapter.fromJson(jsonData)
                } catch (e: Exception) {
                    // Handle deserialization errors if needed
                    FirebaseUtils.recordException(
                        exceptionContext = ExceptionContext(
                            exception = e,
                            description = "fromJson() - Error parsing JSON data: $jsonData"
                        )
                    )
                    // A null here falls through to the Error branch below.
                    null
                }
            }
                ?.let {
                    festivalResult.value = FestivalResult.Success(it)
                }
                ?: kotlin.run {
                    festivalResult.value = FestivalResult.Error
                }
        } catch (e: Exception) {
            // The outer catch covers failures in getString or in creating the adapter.
            festivalResult.value = FestivalResult.Error
            FirebaseUtils.recordException(
                exceptionContext = ExceptionContext(
                    exception = e, description = "Failed to parse the Festival Universe data from Remote Config"
                )
            )
        }
    }
}
