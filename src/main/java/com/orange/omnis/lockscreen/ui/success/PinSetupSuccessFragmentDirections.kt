/*
 * Offers a single static navigation action to the setup success screen by delegating to
 * NavGraphPinSetupDirections, with viewState defaulting to SETUP.
 */
package com.orange.omnis.lockscreen.ui.success

import androidx.navigation.NavDirections
import com.orange.omnis.lockscreen.NavGraphPinSetupDirections
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState

class PinSetupSuccessFragmentDirections private constructor() {
  companion object {
    @JvmStatic
    fun navigateToSetupSuccessFragment(viewState: PinViewState = PinViewState.SETUP): NavDirections
        = NavGraphPinSetupDirections.navigateToSetupSuccessFragment(viewState)
  }
}
