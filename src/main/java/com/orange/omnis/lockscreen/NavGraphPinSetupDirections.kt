package com.orange.omnis.lockscreen

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import java.io.Serializable

class NavGraphPinSetupDirections private constructor() {
  public companion object {
    public fun navigateToSetupSuccessFragment(viewState: PinViewState = PinViewState.SETUP):
        NavDirections = NavigateToSetupSuccessFragment(viewState)
  }

  /**
   * Being a data class, two instances with the same viewState are equal.
   */
  public data class NavigateToSetupSuccessFragment(
    public val viewState: PinViewState = PinViewState.SETUP,
  ) : NavDirections {
    override public val actionId: Int = AppResources.id.navigateToSetupSuccessFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that is both goes in as Parcelable.
        // If it is neither, the bundle has no "viewState" key.
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putSerializable("viewState", this.viewState as Serializable)
        }
        return result
      }
  }
}
