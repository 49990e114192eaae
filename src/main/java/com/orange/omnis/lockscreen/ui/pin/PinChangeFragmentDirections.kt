/*
 * Builds navigation requests for the PIN change flow: two directions that carry a view state and a
 * change step, and one argument-less action. The two argument-carrying classes differ only in
 * their action id. Each builds a new Bundle on every read of arguments, under the keys "viewState"
 * and "changeState". Callers get instances from the companion factories, which default to CHANGE
 * and ENTER_OLD.
 */
package com.orange.omnis.lockscreen.ui.pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.orange.omnis.lockscreen.ResourceIds
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel.ChangeState
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested types and
 * companion functions are used.
 */
class PinChangeFragmentDirections private constructor() {
  data class NavigateToPinFragmentChangeSelf(
    val viewState: PinViewState = PinViewState.CHANGE,
    val changeState: ChangeState = ChangeState.ENTER_OLD
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.navigateToPinFragmentChangeSelf

    /**
     * The suppressed warning is about casts the compiler flags as impossible; each cast runs only
     * after the runtime type check before it passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance. Parcelable wins over
        // Serializable, and if the type is neither, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putSerializable("viewState", this.viewState as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChangeState::class.java)) {
          result.putParcelable("changeState", this.changeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeState::class.java)) {
          result.putSerializable("changeState", this.changeState as Serializable)
        }
        return result
      }
  }

  /**
   * Uses the same keys and encoding as the class above, so the destination reads the same
   * arguments from either action.
   */
  data class NavigateToPinFragmentChangeSelfWithoutHistory(
    val viewState: PinViewState = PinViewState.CHANGE,
    val changeState: ChangeState = ChangeState.ENTER_OLD
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.navigateToPinFragmentChangeSelfWithoutHistory

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putParcelable("viewState", this.viewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          result.putSerializable("viewState", this.viewState as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChangeState::class.java)) {
          result.putParcelable("changeState", this.changeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeState::class.java)) {
          result.putSerializable("changeState", this.changeState as Serializable)
        }
        return result
      }
  }

  companion object {
    fun navigateToPinFragmentChangeSelf(viewState: PinViewState = PinViewState.CHANGE,
        changeState: ChangeState = ChangeState.ENTER_OLD): NavDirections =
        NavigateToPinFragmentChangeSelf(viewState, changeState)

    fun navigateToPinFragmentChangeSelfWithoutHistory(viewState: PinViewState = PinViewState.CHANGE,
        changeState: ChangeState = ChangeState.ENTER_OLD): NavDirections =
        NavigateToPinFragmentChangeSelfWithoutHistory(viewState, changeState)

    /**
     * Carries no arguments, so its arguments Bundle is empty.
     */
    fun navigateToPinChangeSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.navigateToPinChangeSuccessFragment)
  }
}
