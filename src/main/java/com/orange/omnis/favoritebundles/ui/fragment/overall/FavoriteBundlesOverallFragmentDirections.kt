/*
 * Describes the one navigation action out of the overall screen, to the selection screen, carrying
 * the favoriteBundlesContext that the overall screen received. The companion factory builds the
 * action, and navigation reads actionId and arguments from the returned NavDirections.
 */
package com.orange.omnis.favoritebundles.ui.fragment.overall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.ui.R
import java.io.Serializable

/**
 * The private constructor means the class only groups the action type and its factory and is never
 * instantiated.
 */
class FavoriteBundlesOverallFragmentDirections private constructor() {
    data class NavigateToFavoriteBundlesSelectionFragment(
        val favoriteBundlesContext: FavoriteBundlesContext
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToFavoriteBundlesSelectionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    result.putParcelable("favoriteBundlesContext",
                            this.favoriteBundlesContext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteBundlesContext::class.java)) {
                    result.putSerializable("favoriteBundlesContext",
                            this.favoriteBundlesContext as Serializable)
                } else {
                    throw UnsupportedOperationException(FavoriteBundlesContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, which is what FavoriteBundlesOverallViewModel
         * assigns to navigateToObservable.
         */
        fun navigateToFavoriteBundlesSelectionFragment(favoriteBundlesContext: FavoriteBundlesContext):
                NavDirections =
            NavigateToFavoriteBundlesSelectionFragment(favoriteBundlesContext)
    }
}
