/*
 * Adds analytics to the settings screen. Each of the three switch handlers records the new state
 * as an enabled or disabled user attribute, then hands off to SettingsViewModelInternal for the
 * real state change.
 */
package com.orange.omnis.lockscreen

import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.lockscreen.analytics.AnalyticsEnableState
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.Storage

open class SettingsViewModel(
    pinCodeManager: PinCodeManager,
    biometryAuthenticator: BiometryAuthenticator? = null,
    storage: Storage,
    private val analytics: KmAnalytics
) : SettingsViewModelInternal(pinCodeManager, storage, biometryAuthenticator) {

    override fun onBiometrySetupSwitchChange(isTurnOn: Boolean) {
        analytics.setUserAttribute(
            AnalyticUserAttribute.BIOMETRY,
            if (isTurnOn) AnalyticsEnableState.ENABLED else AnalyticsEnableState.DISABLED
        )
        // The attribute is written before super runs, so it stays ENABLED even if a failed face
        // check later turns biometry off through setBiometry.
        super.onBiometrySetupSwitchChange(isTurnOn)
    }

    override fun onSecurityLayerSwitchChange(isTurnOn: Boolean) {
        analytics.setUserAttribute(
            AnalyticUserAttribute.SECURITY_CODE,
            if (isTurnOn) AnalyticsEnableState.ENABLED else AnalyticsEnableState.DISABLED
        )
        // The attribute is recorded even when super ignores an unchanged value. Turning the layer
        // off also calls the immediate-lock override below, which logs IMMEDIATE_LOCK as disabled.
        super.onSecurityLayerSwitchChange(isTurnOn)
    }

    override fun onImmediateAppLockSwitchChange(isTurnOn: Boolean) {
        analytics.setUserAttribute(
            AnalyticUserAttribute.IMMEDIATE_LOCK,
            if (isTurnOn) AnalyticsEnableState.ENABLED else AnalyticsEnableState.DISABLED
        )
        super.onImmediateAppLockSwitchChange(isTurnOn)
    }

}
