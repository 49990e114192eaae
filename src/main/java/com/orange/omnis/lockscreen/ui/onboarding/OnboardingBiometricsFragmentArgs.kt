/*
 * Holds the biometrics step's navigation argument, a single PinViewState that defaults to SETUP.
 * It converts that value to and from a Bundle or SavedStateHandle under the key viewState. Writers
 * choose Parcelable or Serializable storage by checking PinViewState's class at runtime. Readers
 * fall back to SETUP when the key is absent. They throw when the key maps to null or when the type
 * is neither Parcelable nor Serializable.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import java.io.Serializable

data class OnboardingBiometricsFragmentArgs(
  val viewState: PinViewState = PinViewState.SETUP
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If PinViewState is neither Parcelable nor Serializable, the bundle is returned empty, and
    // fromBundle then yields SETUP.
    if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.putParcelable("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.putSerializable("viewState", this.viewState as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingBiometricsFragmentArgs {
      // Setting the class loader lets the stored value's class be resolved when the bundle is
      // read.
      bundle.classLoader = OnboardingBiometricsFragmentArgs::class.java.classLoader
      val __viewState : PinViewState?
      if (bundle.containsKey("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          // bundle.get returns the value stored by either path, so a single cast covers both.
          __viewState = bundle.get("viewState") as PinViewState?
          if (__viewState == null) {
            throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key, for example in an empty Bundle, gives the declared default SETUP.
        __viewState = PinViewState.SETUP
      }
      return OnboardingBiometricsFragmentArgs(__viewState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingBiometricsFragmentArgs {
      val __viewState : PinViewState?
      if (savedStateHandle.contains("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          __viewState = savedStateHandle.get<PinViewState?>("viewState")
          if (__viewState == null) {
            throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This is the same fallback as fromBundle, so both readers agree on the default.
        __viewState = PinViewState.SETUP
      }
      return OnboardingBiometricsFragmentArgs(__viewState)
    }
  }
}
