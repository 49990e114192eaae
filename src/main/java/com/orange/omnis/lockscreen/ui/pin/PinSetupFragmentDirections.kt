/*
 * Builds the navigation actions that leave the PIN setup screen, each pairing an action id with a
 * Bundle of arguments. The companion functions are the entry points: two wrap the nested
 * NavDirections classes, and the third hands off to NavGraphPinSetupDirections. The argument keys
 * written here match the keys PinSetupFragmentArgs.fromBundle reads.
 */
package com.orange.omnis.lockscreen.ui.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.orange.omnis.lockscreen.NavGraphPinSetupDirections
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import java.io.Serializable

/**
 * The private constructor leaves the companion functions and nested classes as the only way to use
 * this class.
 */
class PinSetupFragmentDirections private constructor() {
  data class NavigateToPinFragmentSetupSelf(
    val viewState: PinViewState = PinViewState.SETUP,
    val setupState: PinSetupFragmentViewModel.SetupState = PinSetupFragmentViewModel.SetupState.ENTER
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToPinFragmentSetupSelf

    /**
     * This is computed on each access, so every read returns a new Bundle. Parcelable is tried
     * before Serializable, and a type implementing neither is left out of the bundle.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putSerializable("viewState", this.viewState as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
          result.putParcelable("setupState", this.setupState as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
          result.putSerializable("setupState", this.setupState as Serializable)
        }

        return result
      }
  }

  /**
   * Carries only viewState, so the destination receives no setupState entry.
   */
  data class NavigateToSetupBiometricsFragment(
    val viewState: PinViewState = PinViewState.SETUP
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToSetupBiometricsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putSerializable("viewState", this.viewState as Serializable)
        }

        return result
      }
  }

  companion object {
    fun navigateToPinFragmentSetupSelf(
      viewState: PinViewState = PinViewState.SETUP,
      setupState: PinSetupFragmentViewModel.SetupState = PinSetupFragmentViewModel.SetupState.ENTER
    ): NavDirections = NavigateToPinFragmentSetupSelf(viewState, setupState)

    fun navigateToSetupBiometricsFragment(viewState: PinViewState = PinViewState.SETUP):
        NavDirections = NavigateToSetupBiometricsFragment(viewState)

    /**
     * Unlike the other two functions, this builds no local class and leaves both the action id and
     * the bundle to NavGraphPinSetupDirections.
     */
    fun navigateToSetupSuccessFragment(viewState: PinViewState = PinViewState.SETUP):
        NavDirections = NavGraphPinSetupDirections.navigateToSetupSuccessFragment(viewState)
  }
}
