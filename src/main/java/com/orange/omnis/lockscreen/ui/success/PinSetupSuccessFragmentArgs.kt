/*
 * Converts one navigation argument, a PinViewState stored under the key "viewState", between a
 * typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back. Both writers check
 * PinViewState's class at runtime and store the value as Parcelable, or else as Serializable. Both
 * readers accept either form and reject a null value that is present under the key. When the key
 * is absent, the readers fall back to SETUP.
 */
package com.orange.omnis.lockscreen.ui.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import java.io.Serializable

data class PinSetupSuccessFragmentArgs(
  val viewState: PinViewState = PinViewState.SETUP
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. If it implements neither, nothing is stored, and reading the result back yields
    // SETUP.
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
    // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold the
    // value in the same form.
    if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.set("viewState", this.viewState as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinSetupSuccessFragmentArgs {
      // Setting the class loader lets the bundle unmarshal Parcelable values whose classes come
      // from this module.
      bundle.classLoader = PinSetupSuccessFragmentArgs::class.java.classLoader
      val __viewState : PinViewState?
      if (bundle.containsKey("viewState")) {
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          // A key that is present but holds null is treated differently from a missing key: it
          // throws instead of defaulting.
          __viewState = bundle.get("viewState") as PinViewState?
          if (__viewState == null) {
            throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This throws only when the key exists and PinViewState is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same default as the constructor, so fromBundle(Bundle()) equals
        // PinSetupSuccessFragmentArgs().
        __viewState = PinViewState.SETUP
      }
      return PinSetupSuccessFragmentArgs(__viewState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinSetupSuccessFragmentArgs {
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
        // This matches the fallback in fromBundle, so both read paths agree on an empty source.
        __viewState = PinViewState.SETUP
      }
      return PinSetupSuccessFragmentArgs(__viewState)
    }
  }
}
