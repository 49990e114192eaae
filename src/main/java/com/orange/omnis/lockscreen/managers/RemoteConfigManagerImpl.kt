/*
 * Backs the lock-screen switch with Firebase Remote Config, registering false as the default and
 * starting an asynchronous fetch-and-activate on construction.
 */
package com.orange.omnis.lockscreen.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigManagerImpl : RemoteConfigManager {

    private val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    init {
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf("is_lockscreen_enabled" to false)
        )
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Returns the registered default false until a fetched value has been activated.
     */
    override fun isLockScreenFeatureEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean("is_lockscreen_enabled")
    }
}
