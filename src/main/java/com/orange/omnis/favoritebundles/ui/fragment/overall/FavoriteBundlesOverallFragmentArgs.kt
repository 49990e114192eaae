/*
 * Packs and unpacks the single required favoriteBundlesContext argument of the overall screen, to
 * and from a Bundle or a SavedStateHandle. The writers toBundle and toSavedStateHandle and the
 * readers fromBundle and fromSavedStateHandle all use the key "favoriteBundlesContext", so a value
 * written by one is found by its matching reader. Each method decides how to store or read the
 * value by checking at runtime whether FavoriteBundlesContext implements Parcelable or
 * Serializable.
 */
package com.orange.omnis.favoritebundles.ui.fragment.overall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import java.io.Serializable

/**
 * Immutable holder whose data-class equality makes two instances equal whenever their contexts are
 * equal.
 */
data class FavoriteBundlesOverallFragmentArgs(
    val favoriteBundlesContext: FavoriteBundlesContext
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable; an enum is Serializable and takes the second branch. The test uses the
        // declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
            result.putParcelable("favoriteBundlesContext", this.favoriteBundlesContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
            result.putSerializable("favoriteBundlesContext", this.favoriteBundlesContext as Serializable)
        } else {
            // Reached only when the type implements neither interface, in which case nothing is
            // written and the caller gets the exception.
            throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test and key as toBundle, so a handle built here can be read back by
        // fromSavedStateHandle.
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
        fun fromBundle(bundle: Bundle): FavoriteBundlesOverallFragmentArgs {
            // Set before any read so the Bundle can rebuild the app's own Parcelable class with
            // this module's loader.
            bundle.classLoader = FavoriteBundlesOverallFragmentArgs::class.java.classLoader
            val `__favoriteBundlesContext`: FavoriteBundlesContext?
            if (bundle.containsKey("favoriteBundlesContext")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    `__favoriteBundlesContext` = bundle.get("favoriteBundlesContext") as FavoriteBundlesContext?
                } else {
                    throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which keeps the constructor's
                // non-null property valid.
                if (`__favoriteBundlesContext` == null) {
                    throw IllegalArgumentException("Argument \"favoriteBundlesContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key fails here instead of
                // producing an argument.
                throw IllegalArgumentException("Required argument \"favoriteBundlesContext\" is missing and does not have an android:defaultValue")
            }
            return FavoriteBundlesOverallFragmentArgs(__favoriteBundlesContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FavoriteBundlesOverallFragmentArgs {
            val `__favoriteBundlesContext` : FavoriteBundlesContext?
            if (savedStateHandle.contains("favoriteBundlesContext")) {
                // Mirrors fromBundle step for step: a missing key and a null value both throw
                // IllegalArgumentException, and an unsupported type throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    `__favoriteBundlesContext` = savedStateHandle.get<FavoriteBundlesContext?>("favoriteBundlesContext")
                } else {
                    throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__favoriteBundlesContext` == null) {
                    throw IllegalArgumentException("Argument \"favoriteBundlesContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"favoriteBundlesContext\" is missing and does not have an android:defaultValue")
            }
            return FavoriteBundlesOverallFragmentArgs(__favoriteBundlesContext)
        }
    }
}
