package com.orange.omnis.universe.festival.ui.extensions

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground

/**
 * Gets the [Alignment] based on the alignment configuration
 *
 */
fun RemoteConfigBackground.getAlignmentComposable(): Alignment =
    when (alignment) {
        "top" -> Alignment.TopCenter
        "bottom" -> Alignment.BottomCenter
        "leading" -> Alignment.CenterStart
        "trailing" -> Alignment.CenterEnd
        "center" -> Alignment.Center
        // Default to Center
        else -> Alignment.Center
    }

/**
 * Gets the [ContentScale] based on the content mode configuration
 */
fun RemoteConfigBackground.getContentScaleBasedOnContentMode(): ContentScale {
    // Matching is exact and case-sensitive. Any other value falls back to Crop, as unknown
    // alignments fall back to Center.
    return when (contentMode) {
        "fill" -> ContentScale.FillBounds
        "fit" -> ContentScale.Fit
        // Default to Crop
        else -> ContentScale.Crop
    }
}
