/*
 * Drives the onboarding PIN setup flow. It opens on a Welcome state, from which the user continues
 * to PIN entry or skips into an Unsecured state, and either choice is recorded on pinCodeManager.
 * Back navigation goes through onEnterScreen, and the final continue click turns off the
 * onboarding flag.
 */
package com.orange.omnis.lockscreen

import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager

open class PinOnboardingViewModelInternal(
  pinCodeManager: PinCodeManager,
  dateProvider: DateProvider,
  delayProvider: DelayProvider,
  biometryAuthenticator: BiometryAuthenticator? = null
) : PinSetupViewModel(pinCodeManager, dateProvider, delayProvider, biometryAuthenticator) {

    init {
        // Runs after the parent's initialisation, so onboarding opens on Welcome whatever state
        // the parent set.
        viewModelState.value = ViewModelState.Welcome
    }

    override val isBackButtonVisible: Boolean
        get() = when (viewModelState.value) {
            ViewModelState.Welcome -> false
            else -> super.isBackButtonVisible
        }

    /**
     * EnterNew and Unsecured both go back to WELCOME, and Confirm goes to ENTER_NEW. Welcome or
     * any other state throws.
     */
    override fun onBackClick() {
        val newState = when (viewModelState.value) {
            ViewModelState.EnterNew -> ViewModelScreen.WELCOME
            is ViewModelState.Confirm -> ViewModelScreen.ENTER_NEW
            ViewModelState.Unsecured -> ViewModelScreen.WELCOME
            else -> error("onBackClick(): illegal state: ${viewModelState.value}")
        }
        onEnterScreen(newState)
    }

    override fun onSecureAppButtonClick() {
        viewModelState.value = ViewModelState.Welcome
    }

    override fun onSetupContinueButtonClick() {
        viewModelState.value = ViewModelState.EnterNew
        // Both continue and skip set this flag, so it records that the welcome screen was
        // answered, not which choice was made.
        pinCodeManager.welcomeScreenAcceptedOrDismissed = true
    }

    override fun onSetupSkipClick() {
        viewModelState.value = ViewModelState.Unsecured
        pinCodeManager.welcomeScreenAcceptedOrDismissed = true
    }

    open fun onSuccessOrUnsecuredContinueClick() {
        // Only clears showPinOnboarding. viewModelState is left unchanged here.
        pinCodeManager.showPinOnboarding.value = false
    }
}
