/*
 * Abstraction over the remote switch that enables or disables the lock-screen feature.
 */
package com.orange.omnis.lockscreen.managers

interface RemoteConfigManager {
    fun isLockScreenFeatureEnabled() : Boolean
}
