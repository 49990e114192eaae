/*
 * Maps a nullable VersioningState to the drawable and string resources a layout shows, so image,
 * title, description and main button text can be set from the state alone. Each adapter is a
 * JvmStatic extension, so generated binding code can call it as a static method. None holds state.
 */
package com.orange.omnis.library.versioning.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.R
import kotlin.jvm.JvmStatic

@InternalApi
object VersioningBindingAdapter {

    @JvmStatic
    @BindingAdapter("versioningIllustration")
    fun ImageView.setVersioningIllustration(state: VersioningState?) {
        // Only END_OF_LIFE gets its own illustration; null and every other state show the generic
        // versioning image.
        val id = if (state == VersioningState.END_OF_LIFE) {
            R.drawable.il_service_endoflife
        } else {
            R.drawable.il_service_versioning
        }
        setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("versioningTitle")
    fun TextView.setVersioningTitle(state: VersioningState?) {
        // The else branch covers null and any state not listed, falling back to R.string.empty.
        val id = when (state) {
            VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_title
            VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_title
            VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_title
            else -> R.string.empty
        }
        setText(id)
    }

    @JvmStatic
    @BindingAdapter("versioningDesc")
    fun TextView.setVersioningDesc(state: VersioningState?) {
        // Uses the same state cases as the title adapter, so the title and description always
        // match one state.
        val id = when (state) {
            VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_desc
            VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_desc
            VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_desc
            else -> R.string.empty
        }
        setText(id)
    }

    @JvmStatic
    @BindingAdapter("versioningMainButtonLabel")
    fun TextView.setVersioningMainButtonLabel(state: VersioningState?) {
        // END_OF_LIFE gets a quit label instead of an update one; null and unlisted states fall
        // back to R.string.empty.
        val id = when (state) {
            // Force update state
            VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_update_btn
            // Proposal update state
            VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_update_btn
            // End of life state
            VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_quit_btn
            // Unknown state
            else -> R.string.empty
        }
        setText(id)
    }
}
