/*
 * Closed set of image choices for a row: an icon with an optional background circle, an avatar
 * with a URL and placeholder drawable, or no image.
 */
package com.orange.omnis.ui.recyclerview.adapter

import androidx.annotation.DrawableRes

sealed class ImageType {
    class Icon(@DrawableRes val iconRes: Int, val displayBackgroundCircle: Boolean = true) : ImageType()
    class Avatar(@DrawableRes val placeHolderRes: Int, val url: String) : ImageType()
    object None : ImageType()
}
