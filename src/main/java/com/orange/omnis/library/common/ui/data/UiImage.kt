/*
 * Wraps three kinds of image source behind one sealed type, so a caller can draw any of them with
 * a single composable call. These sources are a vector resource id, a drawable resource id or a
 * ready Painter. Render and invoke have the same branches and defaults, and each passes the
 * modifier, description and scale unchanged to Image.
 */
package com.orange.omnis.library.common.ui.data

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource

sealed class UiImage {
    /**
     * Vector and Drawable both hold a resource id. The subclass chosen decides whether the id is
     * loaded with ImageVector.vectorResource or painterResource.
     */
    data class Vector(@DrawableRes val resId: Int) : UiImage()
    data class Drawable(@DrawableRes val resId: Int) : UiImage()
    data class PainterImage(val painter: Painter) : UiImage()

    @Composable
    fun Render(
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        /**
         * The when covers every sealed subclass, so a new subclass must get a branch here and in
         * invoke.
         */
        when(this) {
            is Vector -> Image(ImageVector.vectorResource(resId), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
            is Drawable -> Image(painterResource(resId), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
            is PainterImage -> Image(painter, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
    }

    // Same as Render, callable as image(...)
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        when(this) {
            is Vector -> Image(ImageVector.vectorResource(resId), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
            is Drawable -> Image(painterResource(resId), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
            is PainterImage -> Image(painter, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
    }
}
