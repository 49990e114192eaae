/*
 * Decides how the lock-screen settings screen is presented and whether its menu entry appears,
 * based on the remote switch, the stored welcome-screen flag and the stored PIN.
 */
package com.orange.omnis.lockscreen.managers

import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage

class SettingsManager(
    val remoteConfigManager: RemoteConfigManager,
    val storage: Storage,
    val secureStorage: SecureStorage
) {
    enum class SettingsViewMode {
        /**
         * Normal state
         */
        Normal,

        /**
         *  Lock screen feature is turned off.
         */
        Deactivated
    }

    fun getSettingsViewMode(): SettingsViewMode {
        return if (remoteConfigManager.isLockScreenFeatureEnabled()) SettingsViewMode.Normal else SettingsViewMode.Deactivated
    }

    /**
     * With the switch off, the entry still shows if the welcome screen was handled or a PIN
     * exists, and settings then open in Deactivated mode.
     */
    fun isSettingsMenuItemVisible(): Boolean =
        remoteConfigManager.isLockScreenFeatureEnabled()
                || storage.welcomeScreenAcceptedOrDismissed
                || secureStorage.pin.isNotEmpty()
}
