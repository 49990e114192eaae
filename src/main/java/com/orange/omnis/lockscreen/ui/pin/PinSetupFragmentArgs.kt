/*
 * Converts the PIN setup screen's two arguments, viewState and setupState, between a typed data
 * class and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each
 * value under the keys "viewState" and "setupState", and fromBundle and fromSavedStateHandle read
 * those same keys back, so the key strings must stay identical in all four methods. On reading, a
 * missing key falls back to SETUP or ENTER, the same values as the constructor defaults. A key
 * that is present but holds null is rejected with IllegalArgumentException.
 */
package com.orange.omnis.lockscreen.ui.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel.SetupState
import java.io.Serializable

/**
 * Both fields are non-null. The defaults here must agree with the fallbacks in the two from
 * methods, or args built with defaults would differ from args read from an empty container.
 */
data class PinSetupFragmentArgs(
  val viewState: PinViewState = PinViewState.SETUP,
  val setupState: PinSetupFragmentViewModel.SetupState = PinSetupFragmentViewModel.SetupState.ENTER
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. A type implementing neither gets no entry, and a later read then yields the
    // default instead of this value.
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

  /**
   * Applies the same keys and type checks as toBundle, so its result can be read back by
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Serializable)
    }

    if (Parcelable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
      result.set("setupState", this.setupState as Parcelable)
    } else if
        (Serializable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
      result.set("setupState", this.setupState as Serializable)
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinSetupFragmentArgs {
      // The Bundle needs this class loader to resolve the app's own classes when it unparcels the
      // stored values. Without it, a Parcelable value could fail to load.
      bundle.classLoader = PinSetupFragmentArgs::class.java.classLoader
      val __viewState : PinViewState?
      if (bundle.containsKey("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          // If a value of another type sits under this key, the cast throws ClassCastException and
          // does not fall back to the default.
          __viewState = bundle.get("viewState") as PinViewState?
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle mapping "viewState" to null throws here, while a bundle without
        // that key at all yields SETUP.
        if (__viewState == null) {
          throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
        }
      } else {
        __viewState = PinViewState.SETUP
      }
      val __setupState : SetupState?
      if (bundle.containsKey("setupState")) {
        if (Parcelable::class.java.isAssignableFrom(SetupState::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupState::class.java)) {
          __setupState = bundle.get("setupState") as SetupState?
        } else {
          throw UnsupportedOperationException(SetupState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__setupState == null) {
          throw IllegalArgumentException("Argument \"setupState\" is marked as non-null but was passed a null value.")
        }
      } else {
        __setupState = SetupState.ENTER
      }
      return PinSetupFragmentArgs(__viewState, __setupState)
    }

    /**
     * Follows the same rules as fromBundle. An absent key gives the default, a present null throws
     * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinSetupFragmentArgs {
      val __viewState : PinViewState?
      if (savedStateHandle.contains("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          __viewState = savedStateHandle.get<PinViewState?>("viewState")
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viewState == null) {
          throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value")
        }
      } else {
        __viewState = PinViewState.SETUP
      }
      val __setupState : SetupState?
      if (savedStateHandle.contains("setupState")) {
        if (Parcelable::class.java.isAssignableFrom(SetupState::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupState::class.java)) {
          __setupState = savedStateHandle.get<SetupState?>("setupState")
        } else {
          throw UnsupportedOperationException(SetupState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__setupState == null) {
          throw IllegalArgumentException("Argument \"setupState\" is marked as non-null but was passed a null value")
        }
      } else {
        __setupState = SetupState.ENTER
      }
      return PinSetupFragmentArgs(__viewState, __setupState)
    }
  }
}
