/*
 * Describes one navigation action to the single-line favorite bundles graph, which carries a
 * FavoriteBundlesContext as its only argument. Callers use the companion factory. The Navigation
 * library then reads actionId and the arguments Bundle from the returned NavDirections.
 */
package com.orange.omnis.favoritebundles.ui.fragment.snpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.ui.R
import java.io.Serializable

class FavoriteBundlesSnPickerFragmentDirections private constructor() {
    data class NavigateToSinglelineFavoriteBundlesGraph(val favoriteBundlesContext: FavoriteBundlesContext) :
        NavDirections {
        override val actionId: Int = R.id.navigateToSinglelineFavoriteBundlesGraph

        /**
         * A new Bundle is built on each read, so it always reflects the current
         * favoriteBundlesContext value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the runtime instance. Parcelable
                // wins when both interfaces apply, and the value is stored under the key
                // "favoriteBundlesContext".
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    result.putParcelable(
                        "favoriteBundlesContext",
                        this.favoriteBundlesContext as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    result.putSerializable(
                        "favoriteBundlesContext",
                        this.favoriteBundlesContext as Serializable
                    )
                } else {
                    // This is thrown on every read of arguments when the type implements neither
                    // interface.
                    throw UnsupportedOperationException(
                        FavoriteBundlesContext::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun navigateToSinglelineFavoriteBundlesGraph(
            favoriteBundlesContext: FavoriteBundlesContext
        ): NavDirections {
            return NavigateToSinglelineFavoriteBundlesGraph(favoriteBundlesContext)
        }
    }
}
