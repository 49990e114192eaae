/*
 * Converts the selection screen's single required argument, a FavoriteBundlesContext, between a
 * typed data class and either a navigation Bundle or a SavedStateHandle. Every write and read uses
 * the key "favoriteBundlesContext", so that string must match in all four methods. The writers
 * pick the put call at runtime by checking whether FavoriteBundlesContext is Parcelable or
 * Serializable. The readers reject a missing key or a null value.
 */
package com.orange.omnis.favoritebundles.ui.fragment.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import java.io.Serializable

data class FavoriteBundlesSelectionFragmentArgs(
  val favoriteBundlesContext: FavoriteBundlesContext
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
      result.putParcelable("favoriteBundlesContext",
          this.favoriteBundlesContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
      result.putSerializable("favoriteBundlesContext",
          this.favoriteBundlesContext as Serializable)
    } else {
      // This check depends only on the class, never on the value, so if the type is neither
      // Parcelable nor Serializable every call fails the same way.
      throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The branch order matches toBundle, so both writers classify the type the same way.
    if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
      result.set("favoriteBundlesContext", this.favoriteBundlesContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
      result.set("favoriteBundlesContext", this.favoriteBundlesContext as Serializable)
    } else {
      throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoriteBundlesSelectionFragmentArgs {
      // The Bundle is given this class's loader before it is read, so it can rebuild the custom
      // FavoriteBundlesContext type when it unpacks its contents.
      bundle.classLoader = FavoriteBundlesSelectionFragmentArgs::class.java.classLoader
      val __favoriteBundlesContext : FavoriteBundlesContext?
      if (bundle.containsKey("favoriteBundlesContext")) {
        if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java) ||
            Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
          // bundle.get returns an untyped value. Casting to the nullable type lets a stored null
          // reach the explicit null check below instead of failing inside the cast.
          __favoriteBundlesContext =
              bundle.get("favoriteBundlesContext") as FavoriteBundlesContext?
        } else {
          throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case.
        if (__favoriteBundlesContext == null) {
          throw IllegalArgumentException("Argument \"favoriteBundlesContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a Bundle without the key always fails here.
        throw IllegalArgumentException("Required argument \"favoriteBundlesContext\" is missing and does not have an android:defaultValue")
      }
      return FavoriteBundlesSelectionFragmentArgs(__favoriteBundlesContext)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FavoriteBundlesSelectionFragmentArgs {
      val __favoriteBundlesContext : FavoriteBundlesContext?
      if (savedStateHandle.contains("favoriteBundlesContext")) {
        if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java) ||
            Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
          // This reads with the same key and applies the same type and null checks as fromBundle,
          // so both sources give the same result.
          __favoriteBundlesContext =
              savedStateHandle.get<FavoriteBundlesContext?>("favoriteBundlesContext")
        } else {
          throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__favoriteBundlesContext == null) {
          throw IllegalArgumentException("Argument \"favoriteBundlesContext\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"favoriteBundlesContext\" is missing and does not have an android:defaultValue")
      }
      return FavoriteBundlesSelectionFragmentArgs(__favoriteBundlesContext)
    }
  }
}
