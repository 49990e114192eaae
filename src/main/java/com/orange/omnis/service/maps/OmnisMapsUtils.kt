/*
 * Draws a drawable resource onto a bitmap at its intrinsic size; both map SDKs use it for marker
 * icons.
 */
package com.orange.omnis.service.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
internal fun bitmapFromVector(context: Context, @DrawableRes vectorResId: Int): Bitmap {
    // The cast throws if the resource cannot be loaded as a drawable.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId) as Drawable
    // The bounds must match the bitmap size, or the drawable is drawn at the wrong size. A
    // drawable with no intrinsic size gives -1 here, and createBitmap then fails.
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

    return (Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    ) as Bitmap).also {
        val canvas = Canvas(it)
        vectorDrawable.draw(canvas)
    }
}
