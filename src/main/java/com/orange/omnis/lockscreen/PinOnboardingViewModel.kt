/*
 * Adds analytics to the onboarding PIN setup flow. Each overridden handler records an event or
 * user attributes through KmAnalytics and delegates to the parent for the flow logic. Biometry
 * success and failure also log the biometry type when the provider reports one. Immediate lock is
 * recorded as disabled on both biometry outcomes and on skipping biometry.
 */
package com.orange.omnis.lockscreen

import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.lockscreen.analytics.AnalyticsEnableState
import com.orange.omnis.lockscreen.analytics.AnalyticsEvent
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.analytics.KmAnalyticsTag
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager

open class PinOnboardingViewModel(
  pinCodeManager: PinCodeManager,
  private val analytics: KmAnalytics,
  dateProvider: DateProvider,
  delayProvider: DelayProvider,
  biometryAuthenticator: BiometryAuthenticator? = null
) : PinOnboardingViewModelInternal(pinCodeManager, dateProvider, delayProvider, biometryAuthenticator) {

    /**
     * Logs nothing when getAnalyticsBiometryType returns null. Otherwise it sends the type's name
     * under the "biometry_type" key.
     */
    private fun logBiometryType() {
        pinCodeManager.biometryProvider.getAnalyticsBiometryType()?.let {
            val tag = KmAnalyticsTag(
                AnalyticsEvent.SC_SETUP_ONBOARDING_BIOMETRY_TYPE,
                mapOf("biometry_type" to it.name)
            )
            analytics.logEvent(tag)
        }
    }

    override fun onBiometryVerificationFailed() {
        // Here the parent logic runs before the analytics calls. The button handlers below log
        // first and then delegate.
        super.onBiometryVerificationFailed()
        logBiometryType()
        analytics.setUserAttribute(AnalyticUserAttribute.BIOMETRY, AnalyticsEnableState.DISABLED)
        analytics.setUserAttribute(AnalyticUserAttribute.IMMEDIATE_LOCK, AnalyticsEnableState.DISABLED)
    }

    /**
     * Success marks biometry enabled but still records immediate lock as disabled.
     */
    override fun onBiometryVerificationSuccessful() {
        super.onBiometryVerificationSuccessful()
        logBiometryType()
        analytics.setUserAttribute(AnalyticUserAttribute.BIOMETRY, AnalyticsEnableState.ENABLED)
        analytics.setUserAttribute(AnalyticUserAttribute.IMMEDIATE_LOCK, AnalyticsEnableState.DISABLED)
    }

    override fun onSetupContinueButtonClick() {
        analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.SC_SETUP_ONBOARDING_WELCOME_SET))
        super.onSetupContinueButtonClick()
    }

    override fun onSetupSkipClick() {
        analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.SC_SETUP_ONBOARDING_WELCOME_SKIPPED))
        super.onSetupSkipClick()
    }

    override fun onSkipBiometryButtonClick() {
        // Skipping records the same attributes as a failed verification but does not log the
        // biometry type.
        analytics.setUserAttribute(AnalyticUserAttribute.BIOMETRY, AnalyticsEnableState.DISABLED)
        analytics.setUserAttribute(AnalyticUserAttribute.IMMEDIATE_LOCK, AnalyticsEnableState.DISABLED)
        super.onSkipBiometryButtonClick()
    }
}
