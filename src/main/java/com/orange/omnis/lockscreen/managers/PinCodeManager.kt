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

    val showPinUnlock = MutableStateFlow<Boolean?>(null)
    val showPinOnboarding = MutableStateFlow<Boolean?>(null)

    fun getPinLength(): Int = pinCodeConfig.pinCodeLength

    /**
     * Setting stores the PIN first, then notifies pinListener with the same value.
     */
    var pin: Pin
        get() = secureStorage.getPin()
        set(pin) {
            secureStorage.setPin(pin)
            pinListener?.onPinChangeListener(pin)
        }

    fun getWrongPinClearTime() = pinCodeConfig.wrongPinClearTime

    var isBiometryLoginAllowed:Boolean
        get() = storage.isBiometryLoginAllowed()
        set(value) {
            storage.setBiometryLoginAllowed(value).also {
                pinListener?.onBiometryAllowedListener(value)
            }
        }

    var pinListener: PinListener? = null

    fun onEnterBackground() {
        // Records the timestamp only while the unlock screen is not showing, so backgrounding from
        // the lock screen keeps the earlier start of the delay.
        if (showPinUnlock.value == null || showPinUnlock.value == false) {
            storage.setAppBackgroundTimestamp(dateProvider.now())
        }
    }

    fun isBiometrySupported(): Boolean = biometryProvider.isBiometrySupported()

    fun onEnterForeground() {
        // Order matters: a disabled feature or no stored PIN never locks, even with immediate lock
        // on. A timestamp of -1 means none was recorded. With delayedLockTime 120000, returning
        // 120000 ms or more after backgrounding locks.
        when {
            // If feature is disabled
            !remoteConfigManager.isLockScreenFeatureEnabled() -> showPinUnlock.value = false

            // If no PIN is stored
            secureStorage.getPin() == Pin.EMPTY -> showPinUnlock.value = false

            // If user decided to always lock the app when moving to background
            storage.isImmediateAppLock() -> showPinUnlock.value = true

            // If delayed lock time passed since moving to background
            storage.getAppBackgroundTimestamp() != -1L
                && dateProvider.now() - storage.getAppBackgroundTimestamp() >= pinCodeConfig.delayedLockTime -> showPinUnlock.value = true

            else -> showPinUnlock.value = false
        }
    }

    fun getWelcomeScreenAcceptedOrDismissed() = storage.getWelcomeScreenAcceptedOrDismissed()

    fun setWelcomeScreenAcceptedOrDismissed(value: Boolean) =
        storage.setWelcomeScreenAcceptedOrDismissed(value)

    fun onLogin() {
        when {
            // If feature is disabled after login
            !remoteConfigManager.isLockScreenFeatureEnabled() -> showPinUnlock.value = false

            // Onboarding shows only when no PIN exists and the welcome screen was neither accepted
            // nor dismissed; with a PIN stored, nothing changes.
            secureStorage.getPin() == Pin.EMPTY -> {
                showPinOnboarding.value = !getWelcomeScreenAcceptedOrDismissed()
            }
        }
    }
}
