/*
 * Decides when the unlock screen or PIN onboarding must show, publishing each decision through a
 * nullable state flow that stays null until first set. onEnterBackground stores a timestamp that
 * onEnterForeground later measures against the delayed lock time, so the background call must come
 * first for the delay rule to apply. onLogin handles the case where no PIN is stored. The PIN
 * lives in secure storage and the biometry permission in plain storage, and setting either one
 * writes it before notifying the optional listener.
 */
package com.orange.omnis.lockscreen.managers

import kotlinx.coroutines.flow.MutableStateFlow

import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage

class PinCodeManager(
        val storage: Storage,
        private val secureStorage: SecureStorage,
        val pinCodeConfig: PinCodeConfig,
        val biometryProvider: BiometryProvider,
        private val dateProvider: DateProvider,
        val remoteConfigManager: RemoteConfigManager
) {
    interface PinListener {
        fun onPinChangeListener(pin: Pin)
        fun onBiometryAllowedListener(allowed: Boolean)
    }

    /**
     * Null means no decision yet; onEnterForeground and onLogin set it.
     */
    val showPinUnlock = MutableStateFlow<Boolean?>(null)
    val showPinOnboarding = MutableStateFlow<Boolean?>(null)

    val pinLength: Int get() = pinCodeConfig.pinCodeLength

    /**
     * Reads and writes go straight to secure storage, with no cached copy here.
     */
    var pin: Pin
        get() = secureStorage.pin
        set(pin) {
            secureStorage.pin = pin
            pinListener?.onPinChangeListener(pin)
        }

    val wrongPinClearTime get() = pinCodeConfig.wrongPinClearTime

    var isBiometryLoginAllowed:Boolean
        get() = storage.isBiometryLoginAllowed
        set(value) {
            storage.isBiometryLoginAllowed = value
            pinListener?.onBiometryAllowedListener(value)
        }

    var pinListener: PinListener? = null

    fun onEnterBackground() {
        // While the unlock screen is showing, the timestamp is left alone, so backgrounding from
        // the lock screen keeps the earlier background time.
        if (showPinUnlock.value == null || showPinUnlock.value == false) {
            storage.appBackgroundTimestamp = dateProvider.now()
        }
    }

    val isBiometrySupported: Boolean get() = biometryProvider.isBiometrySupported()

    fun onEnterForeground() {
        // The first matching branch wins. For example, with delayedLockTime 120000, a background
        // time of 1000 and a return at 121000 give 120000 >= 120000, which locks. A stored
        // timestamp of -1 never triggers the delay lock.
        when {
            // If feature is disabled
            !remoteConfigManager.isLockScreenFeatureEnabled() -> showPinUnlock.value = false

            // If no PIN is stored
            secureStorage.pin == Pin.EMPTY -> showPinUnlock.value = false

            // If user decided to always lock the app when moving to background
            storage.isImmediateAppLock -> showPinUnlock.value = true

            // If delayed lock time passed since moving to background
            storage.appBackgroundTimestamp != -1L
                && dateProvider.now() - storage.appBackgroundTimestamp >= pinCodeConfig.delayedLockTime -> showPinUnlock.value = true

            else -> showPinUnlock.value = false
        }
    }

    var welcomeScreenAcceptedOrDismissed: Boolean
        get() = storage.welcomeScreenAcceptedOrDismissed
        set(value) { storage.welcomeScreenAcceptedOrDismissed = value }

    /**
     * When the feature is enabled and a PIN exists, neither flow is changed.
     */
    fun onLogin() {
        when {
            // If feature is disabled after login
            !remoteConfigManager.isLockScreenFeatureEnabled() -> showPinUnlock.value = false

            secureStorage.pin == Pin.EMPTY -> {
                // Onboarding shows only if the welcome screen was neither accepted nor dismissed.
                showPinOnboarding.value = !welcomeScreenAcceptedOrDismissed
            }
        }
    }
}
