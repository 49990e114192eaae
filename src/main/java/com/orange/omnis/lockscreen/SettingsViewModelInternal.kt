/*
 * Holds the settings screen state as MutableStateFlows seeded from PinCodeManager and Storage, and
 * writes switch changes back to them. In init it sets the manager's pinListener, so PIN and
 * biometry-permission changes made elsewhere update the switches. Turning the security layer on
 * only signals the UI to open PIN setup; onPinSetupClosed then matches the switch to whether a PIN
 * was saved. Turning it off clears the PIN and turns off the biometry switch and immediate lock.
 */
package com.orange.omnis.lockscreen

import kotlinx.coroutines.flow.MutableStateFlow

import com.orange.omnis.lockscreen.common.CommonViewModel
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.storage.Storage

open class SettingsViewModelInternal(
    val pinCodeManager: PinCodeManager,
    val storage: Storage,
    val biometryAuthenticator: BiometryAuthenticator? = null
) : CommonViewModel() {

    /**
     * Read from remote config on every access, not cached.
     */
    val isLockScreenFeatureEnabled: Boolean
        get() = pinCodeManager.remoteConfigManager.isLockScreenFeatureEnabled()

    /**
     * Unit means "open PIN setup" and null means idle; onPinSetupClosed resets it.
     */
    val showPinSetupObservable: MutableStateFlow<Unit?> = MutableStateFlow(null)

    val showPinChangeObservable: MutableStateFlow<Unit?> = MutableStateFlow(null)

    val biometrySwitchValue = MutableStateFlow(pinCodeManager.isBiometryLoginAllowed)

    val immediateAppLockSwitchValue = MutableStateFlow(storage.isImmediateAppLock)

    /**
     * These PIN-based flags reflect the PIN at construction time and are then kept in step by
     * onPinChangeListener.
     */
    val securityLayerSwitchValue = MutableStateFlow(pinCodeManager.pin.isNotEmpty())

    val isChangePinVisible = MutableStateFlow(pinCodeManager.pin.isNotEmpty())

    val isImmediateAppLockVisible = MutableStateFlow(pinCodeManager.pin.isNotEmpty())

    val isBiometryItemEnabled: MutableStateFlow<Boolean> = MutableStateFlow(pinCodeManager.pin.isNotEmpty())

    /**
     * Not updated by the PIN listener; onScreenVisible and onPinSetupClosed refresh it.
     */
    val isBiometryVisible: MutableStateFlow<Boolean> = MutableStateFlow(pinCodeManager.isBiometrySupported)

    val isBiometrySwitchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(pinCodeManager.pin.isNotEmpty())

    init {
        pinCodeManager.pinListener = (object : PinCodeManager.PinListener {
            override fun onBiometryAllowedListener(isAllowed: Boolean) {
                biometrySwitchValue.value = isAllowed
            }

            override fun onPinChangeListener(pin: Pin) {
                securityLayerSwitchValue.value = pin.isNotEmpty()
                isChangePinVisible.value = pin.isNotEmpty()
                isBiometryItemEnabled.value = pin.isNotEmpty()
                isBiometrySwitchEnabled.value = pin.isNotEmpty()
                isImmediateAppLockVisible.value = pin.isNotEmpty()
            }
        })
    }

    /**
     * Updates both the visible switch and the stored permission in one place.
     */
    private fun setBiometry(isAllowed: Boolean) {
        biometrySwitchValue.value = isAllowed
        pinCodeManager.isBiometryLoginAllowed = isAllowed
    }

    open fun onBiometrySetupSwitchChange(isTurnOn: Boolean) {
        setBiometry(isTurnOn)

        // Turning biometry off needs no check.
        if (isTurnOn.not()) return

        with (pinCodeManager) {
            // Inside `with`, storage and biometryProvider are looked up on pinCodeManager first.
            // Only face biometry not yet allowed prompts a check: success is remembered, so later
            // toggles skip it, and failure turns the switch back off. With a null authenticator
            // there is no prompt and the switch stays on.
            if (biometryProvider.isFaceBiometrySupported && storage.wasFaceBiometryAllowed.not()) {
                biometryAuthenticator?.authenticate {
                    if (it) {
                        storage.wasFaceBiometryAllowed = true
                    } else {
                        setBiometry(false)
                        isBiometryVisible.value = pinCodeManager.isBiometrySupported
                    }
                }
            }
        }
    }

    fun onChangePinCodeClick() {
        showPinChangeObservable.value = Unit
    }

    open fun onImmediateAppLockSwitchChange(isTurnOn: Boolean) {
        // Both the switch and the stored setting change together.
        immediateAppLockSwitchValue.value = isTurnOn
        storage.isImmediateAppLock = isTurnOn
    }

    fun onPinSetupClosed() {
        // Resetting to null stops the setup screen from opening again, and the switch is then set
        // from whether a PIN now exists.
        showPinSetupObservable.value = null
        isBiometryVisible.value = pinCodeManager.isBiometrySupported
        securityLayerSwitchValue.value = pinCodeManager.pin.isNotEmpty()
    }

    fun onScreenVisible() {
        isBiometryVisible.value = pinCodeManager.isBiometrySupported
    }

    open fun onSecurityLayerSwitchChange(isTurnOn: Boolean) {
        // A repeated value is ignored, so the same event twice neither reopens setup nor clears
        // the PIN again.
        if (securityLayerSwitchValue.value != isTurnOn) {
            securityLayerSwitchValue.value = isTurnOn
            if (isTurnOn) {
                // The switch shows on before any PIN exists; onPinSetupClosed corrects it if setup
                // is left without one.
                showPinSetupObservable.value = Unit
            } else {
                // Only the displayed switch flow changes here;
                // pinCodeManager.isBiometryLoginAllowed is not written.
                biometrySwitchValue.value = false
                pinCodeManager.pin = Pin.EMPTY
                // This goes through the open method, so a subclass override also runs.
                onImmediateAppLockSwitchChange(false)
            }
        }
    }
}
