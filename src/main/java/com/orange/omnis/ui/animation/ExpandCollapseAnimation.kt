/*
 * Animates a view's layout height linearly between two values, rewriting its layout params on each
 * frame.
 */
package com.orange.omnis.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandCollapseAnimation(
    private val targetView: View?,
    private val startHeight: Int,
    private val endHeight: Int,
    animationDuration: Long = 300L
) : Animation() {

    init {
        duration = animationDuration
        // Keeps the last frame applied after the animation ends.
        fillAfter = true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, with start 0, end 200 and time 0.25, height is 50; a null view makes every
        // frame a no-op.
        targetView?.layoutParams?.height = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
        targetView?.requestLayout()
    }

    override fun willChangeBounds() = true
}
