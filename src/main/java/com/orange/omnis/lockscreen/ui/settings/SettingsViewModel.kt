/*
 * Adapts the shared settings view model for data binding. The base switch flows become LiveData,
 * the click handlers toggle those values, and the Changed methods forward switch states to the
 * base handlers. As a lifecycle observer, it calls onScreenVisible on every resume.
 */
package com.orange.omnis.lockscreen.ui.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.Storage

class SettingsViewModel(
    pinCodeManager: PinCodeManager,
    storage: Storage,
    analytics: KmAnalytics,
) : com.orange.omnis.lockscreen.SettingsViewModel(pinCodeManager, storage = storage, analytics = analytics),
    DefaultLifecycleObserver {

    /**
     * asLiveData collects the flow only while observed, so values appear once the binding starts
     * observing.
     */
    val isBiometryEnabledLiveData: LiveData<Boolean?> = biometrySwitchValue.asLiveData().asMutable()
    val isSecurityEnabledLiveData: LiveData<Boolean?> = securityLayerSwitchValue.asLiveData().asMutable()
    val isImmediateAppLockEnabledLivedata: LiveData<Boolean?> =
        immediateAppLockSwitchValue.asLiveData()

    fun onBiometryClick() {
        // Toggles locally: true gives false, false gives true, and null gives false; this sets
        // only the LiveData, not the base flow.
        isBiometryEnabledLiveData.asMutable().value = isBiometryEnabledLiveData.value?.not() ?: false
    }

    fun onBiometrySettingsChanged(isChecked: Boolean) =
        onBiometrySetupSwitchChange(isChecked)

    fun onSecurityCodeClick() {
        isSecurityEnabledLiveData.asMutable().value = isSecurityEnabledLiveData.value?.not() ?: false
    }

    fun onSecurityCodeSettingsChanged(isChecked: Boolean) =
        onSecurityLayerSwitchChange(isChecked)

    fun onImmediateAppLockClick() {
        isImmediateAppLockEnabledLivedata.asMutable().value =
            isImmediateAppLockEnabledLivedata.value?.not() ?: false
    }

    fun onImmediateAppLockSwitchChanged(isChecked: Boolean) =
        onImmediateAppLockSwitchChange(isChecked)

    /**
     * Fires only because SettingsActivity registers this view model as a lifecycle observer.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onScreenVisible()
    }
}
