/*
 * Converts the PIN screen's one navigation argument, a PinViewState that defaults to ENTER, to and
 * from a Bundle or SavedStateHandle. The to-methods store it under the "viewState" key as
 * Parcelable or Serializable, whichever PinViewState implements. The from-methods read that key
 * back, use ENTER when the key is absent and throw when it holds null.
 */
package com.orange.omnis.lockscreen.ui.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import java.io.Serializable

data class PinEnterFragmentArgs(
  val viewState: PinViewState = PinViewState.ENTER
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored with putParcelable; if it
    // implements neither, the Bundle comes back empty and fromBundle then yields ENTER.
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
    fun fromBundle(bundle: Bundle): PinEnterFragmentArgs {
      // The class loader is set before any read so that a parcelled PinViewState can be
      // unmarshalled with this class's loader.
      bundle.classLoader = PinEnterFragmentArgs::class.java.classLoader
      val __viewState : PinViewState?
      if (bundle.containsKey("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          // The nullable cast lets a stored null reach the check below instead of failing here,
          // while a value of another type throws ClassCastException.
          __viewState = bundle.get("viewState") as PinViewState?
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, whereas a missing key falls back to
        // ENTER.
        if (__viewState == null) {
          throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
        }
      } else {
        __viewState = PinViewState.ENTER
      }
      return PinEnterFragmentArgs(__viewState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinEnterFragmentArgs {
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
        __viewState = PinViewState.ENTER
      }
      return PinEnterFragmentArgs(__viewState)
    }
  }
}
