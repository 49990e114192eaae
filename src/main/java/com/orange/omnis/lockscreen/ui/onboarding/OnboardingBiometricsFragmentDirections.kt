/*
 * Lists the navigation actions that leave the biometrics step. Its only action reuses the PIN
 * setup graph's action to the setup success screen and passes the view state along.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import androidx.navigation.NavDirections
import com.orange.omnis.lockscreen.NavGraphPinSetupDirections
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState

class OnboardingBiometricsFragmentDirections private constructor() {
  companion object {
    fun navigateToSetupSuccessFragment(viewState: PinViewState = PinViewState.SETUP):
        NavDirections = NavGraphPinSetupDirections.navigateToSetupSuccessFragment(viewState)
  }
}
