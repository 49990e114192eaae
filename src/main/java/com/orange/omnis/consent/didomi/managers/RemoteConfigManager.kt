package com.orange.omnis.consent.didomi.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The name of the remote config flag, which tells if we should share the user's consent.
 */
private const val IS_DIDOMI_CONSENT_ENABLED = "is_didomi_consent_sharing_enabled"

/**
 * Class that initializes the remote config & reads the [IS_DIDOMI_CONSENT_ENABLED] flag
 */
internal class RemoteConfigManager {

    /**
     * Although lazy, this is read by the init block, so it is obtained whenever a
     * RemoteConfigManager is constructed.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    init {
        firebaseRemoteConfig.apply {
            setDefaultsAsync(
                mapOf(
                    // The flag defaults to true
                    IS_DIDOMI_CONSENT_ENABLED to true
                )
            )
            fetchAndActivate()
        }
    }

    fun isDidomiConsentSharingEnabled(): Boolean =
        firebaseRemoteConfig.getBoolean(IS_DIDOMI_CONSENT_ENABLED)
}
