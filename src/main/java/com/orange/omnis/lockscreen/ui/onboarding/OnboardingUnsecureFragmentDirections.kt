/*
 * Gives this fragment the global navigation to the onboarding welcome screen by delegating to
 * NavGraphPinSetupOnboardingDirections; the private constructor leaves only the companion
 * function.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import androidx.navigation.NavDirections

import com.orange.omnis.lockscreen.NavGraphPinSetupOnboardingDirections

class OnboardingUnsecureFragmentDirections private constructor() {
  companion object {
    fun navigateToOnboardingWelcomeFragmentGlobal(): NavDirections =
        NavGraphPinSetupOnboardingDirections.navigateToOnboardingWelcomeFragmentGlobal()
  }
}
