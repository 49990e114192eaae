package com.orange.omnis.lockscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphPinSetupOnboardingDirections private constructor() {
  public companion object {
    /**
     * No arguments are carried. Only the action id is passed.
     */
    public fun navigateToOnboardingWelcomeFragmentGlobal(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.navigateToOnboardingWelcomeFragmentGlobal)
  }
}
