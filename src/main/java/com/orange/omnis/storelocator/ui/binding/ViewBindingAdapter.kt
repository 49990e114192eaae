/*
 * Extension functions that show or hide a View with a short animation, 300 ms by default. Collapse
 * and expand change layoutParams.height frame by frame and call requestLayout, so the views around
 * it move. The fades change only transparency. Each function finishes with the view in the
 * visibility state it implies.
 */
package com.orange.omnis.storelocator.ui.binding

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

fun View.collapse(duration: Int = 300) {
    // The start height is read once at call time, so the view must already have been measured.
    val initialHeight = this.measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // Height shrinks linearly with the interpolated time; for 200 px at 0.25 it
                // becomes 200 - 50 = 150.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Returning true tells the animation system that layout bounds change during the run.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    animation.duration = duration.toLong()
    startAnimation(animation)
}

fun View.expand(duration: Int = 300) {
    // The view is measured at the parent's exact width, or unconstrained if the parent is not a
    // View, with unbounded height, to find its natural height.
    val widthSpec = (parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
        ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = this.measuredHeight

    // Alpha stays 0 while the height grows and jumps to 1 only on the final frame, so the content
    // appears once fully open.
    this.alpha = 0F
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1F) {
                this@expand.alpha = 1F
            }

            if (interpolatedTime == 1f) {
                // At the end the fixed height is replaced by WRAP_CONTENT, so later content
                // changes can resize the view again.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    animation.duration = duration.toLong()
    startAnimation(animation)
}

fun View.fadeIn(duration: Int = 300) {
    // The view becomes visible before the fade starts, so the animation has something to draw.
    visibility = View.VISIBLE
    val animation = AlphaAnimation(0.0f, 1.0f)
    animation.interpolator = DecelerateInterpolator()
    animation.duration = duration.toLong()
    startAnimation(animation)
}

fun View.fadeOut(duration: Int = 300) {
    val animation = AlphaAnimation(1.0f, 0.0f)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = duration.toLong()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // Visibility changes only when the fade ends, so the view stays in the layout while it
            // fades.
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animation)
}
