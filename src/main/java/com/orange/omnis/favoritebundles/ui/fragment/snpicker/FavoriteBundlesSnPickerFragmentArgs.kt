/*
 * Holds the one required FavoriteBundlesSource argument for the picker and converts it to and from
 * a Bundle or a SavedStateHandle under the key "favoriteBundlesSource". On writing, a runtime type
 * check stores it as Parcelable, or else as Serializable, and throws UnsupportedOperationException
 * if it is neither. On reading, either form must contain the key with a non-null value, or
 * IllegalArgumentException is thrown. The fragment gets an instance through navArgs.
 */
package com.orange.omnis.favoritebundles.ui.fragment.snpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import java.io.Serializable

data class FavoriteBundlesSnPickerFragmentArgs(
    val favoriteBundlesSource: FavoriteBundlesSource
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as
     * Parcelable. The key must match the one read in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
            result.putParcelable("favoriteBundlesSource", this.favoriteBundlesSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
            result.putSerializable("favoriteBundlesSource", this.favoriteBundlesSource as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteBundlesSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same check order and key as toBundle, so the result can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
            result.set("favoriteBundlesSource", this.favoriteBundlesSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
            result.set("favoriteBundlesSource", this.favoriteBundlesSource as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteBundlesSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteBundlesSnPickerFragmentArgs {
            // Uses this class's loader so the bundle can rebuild the custom type when its value is
            // first read.
            bundle.classLoader = FavoriteBundlesSnPickerFragmentArgs::class.java.classLoader
            val __favoriteBundlesSource : FavoriteBundlesSource?
            if (bundle.containsKey("favoriteBundlesSource")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java) || Serializable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
                    // Reading does not branch on Parcelable or Serializable: get returns whatever
                    // was stored, and the value is cast back to FavoriteBundlesSource.
                    __favoriteBundlesSource = bundle.get("favoriteBundlesSource") as FavoriteBundlesSource?
                } else {
                    throw UnsupportedOperationException(FavoriteBundlesSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__favoriteBundlesSource == null) {
                    throw IllegalArgumentException("Argument \"favoriteBundlesSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"favoriteBundlesSource\" is missing and does not have an android:defaultValue")
            }
            return FavoriteBundlesSnPickerFragmentArgs(__favoriteBundlesSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FavoriteBundlesSnPickerFragmentArgs {
            val __favoriteBundlesSource : FavoriteBundlesSource?
            if (savedStateHandle.contains("favoriteBundlesSource")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java) || Serializable::class.java.isAssignableFrom(FavoriteBundlesSource::class.java)) {
                    __favoriteBundlesSource = savedStateHandle.get<FavoriteBundlesSource?>("favoriteBundlesSource")
                } else {
                    throw UnsupportedOperationException(FavoriteBundlesSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle, so both read paths accept exactly the same inputs.
                if (__favoriteBundlesSource == null) {
                    throw IllegalArgumentException("Argument \"favoriteBundlesSource\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"favoriteBundlesSource\" is missing and does not have an android:defaultValue")
            }
            return FavoriteBundlesSnPickerFragmentArgs(__favoriteBundlesSource)
        }
    }
}
