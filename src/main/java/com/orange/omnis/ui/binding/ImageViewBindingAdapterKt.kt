/*
 * Scales the drawable uniformly to cover the padded view area. It is anchored at the top-left, or
 * shifted so its bottom-right corner meets the view's.
 */
@file:JvmName("ImageViewBindingAdapterKt")

package com.orange.omnis.ui.binding

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.widget.ImageView

/**
 * Crop by expanding the image to fill the widthxheight and cropping the overflow.
 */
@SuppressLint("CheckResult")
internal fun ImageView.crop(shouldTranslateToEnd: Boolean) {
    // Without a drawable, the view is left unchanged, scale type included.
    if (drawable != null) {
        scaleType = ImageView.ScaleType.MATRIX
        // Posted so width and height are read after the view has been laid out.
        post {
            val vWidth = width - paddingLeft - paddingRight
            val vHeight = height - paddingTop - paddingBottom
            val dWidth = drawable.intrinsicWidth
            val dHeight = drawable.intrinsicHeight
            // For example, a 100x100 view with a 200x50 drawable uses max(0.5, 2.0) = 2, which
            // gives 400x100.
            val scale = (vWidth.toFloat() / dWidth.toFloat()).coerceAtLeast(vHeight.toFloat() / dHeight.toFloat())
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            // In that example, the shift is (100 - 400, 100 - 100) = (-300, 0), which shows the
            // right end.
            if (shouldTranslateToEnd) matrix.postTranslate(vWidth.toFloat() - dWidth.toFloat() * scale, vHeight.toFloat() - dHeight.toFloat() * scale)
            imageMatrix = matrix
        }
    }
}
