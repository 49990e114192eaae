package com.orange.omnis.ui.extension

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.orange.omnis.ui.animation.ExpandCollapseAnimation

private const val ANIMATION_LONG = 600L
private const val ANIMATION_SHORT = 300L

/**
 * Makes an {@link android.view.View} to blink.
 */
fun View.blink() {
    val anim = android.view.animation.AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000
        repeatMode = android.view.animation.Animation.REVERSE
        repeatCount = android.view.animation.Animation.INFINITE
    }
    this@blink.startAnimation(anim)
}

/**
 * Makes an {@link android.view.View} to blink.
 */
fun View.blink(count: Int?) {
    val anim = android.view.animation.AlphaAnimation(0.0f, 1.0f).apply {
        duration = ANIMATION_LONG
        repeatMode = android.view.animation.Animation.REVERSE
        // Null repeats forever. repeatCount counts extra runs, and each one plays reversed, so 1
        // gives a fade in then out over 1200 ms.
        repeatCount = count ?: android.view.animation.Animation.INFINITE
    }
    this@blink.startAnimation(anim)
}

/**
 * Increments a [View] height.
 */
fun View.addHeight(height: Int) {
    (layoutParams as? LinearLayout.LayoutParams)?.let {
        // Only LinearLayout params are changed; any other parent is skipped. A WRAP_CONTENT (-2)
        // height plus 10 becomes a fixed 8 px.
        it.height += height
        // Reassigning the params makes the view lay out again with the new height.
        layoutParams = it
    }
}

/**
 * Animates a [View] height.
 *
 * @param finalHeight The final [View] height after animation.
 * @param animationListener To listen to animation events.
 * @param duration The animation length.
 */
fun View.animateHeightUntil(finalHeight: Int,
                            animationListener: Animation.AnimationListener? = null,
                            duration: Long = ANIMATION_SHORT) {
    // Starts from the current laid-out height, which is 0 if the view has not been laid out yet.
    val animation = ExpandCollapseAnimation(this, height, finalHeight, duration)
    launchAnimation(animation, animationListener)
}

/**
 * Force collapse a [View]
 *
 * @param animationListener To listen to animation events.
 * @param duration The animation length.
 */
fun View.collapse(animationListener: Animation.AnimationListener? = null,
                  duration: Long = ANIMATION_SHORT) {
    val animation = ExpandCollapseAnimation(this, height, 0, duration)
    launchAnimation(animation, animationListener)
}

/**
 * Makes an {@link View} disappear by AlphaAnimation.
 */
fun View.disappear(
        animationListener: Animation.AnimationListener? = null): android.view.animation.Animation {
    val animation = android.view.animation.AlphaAnimation(1.0f, 0.0f).apply {
        duration = ANIMATION_SHORT
        fillAfter = true
    }
    launchAnimation(animation, animationListener)
    return animation
}

/**
 * Flip the view on RTL mode.
 */
fun View.flipOnRtl() {
    val layoutDirection = context.isRtlEnabled()
    if (layoutDirection) {
        // Multiplies rather than sets, so a second call flips the view back.
        scaleX *= -1f
    }
}

/**
 * Checks if two views are overlapping
 *
 * @param targetedView The targeted [View].
 * @return if the two given views overlap.
 */
fun View.isViewOverlapping(targetedView: View): Boolean {
    val firstPosition = IntArray(2)
    val secondPosition = IntArray(2)

    // A MeasureSpec of 0 is UNSPECIFIED, so both views report their wanted size rather than their
    // laid-out size, and their measured size is overwritten.
    measure(0, 0)
    getLocationOnScreen(firstPosition)

    targetedView.measure(0, 0)
    targetedView.getLocationOnScreen(secondPosition)
    // The comparisons are strict, so views that only touch do not overlap. For example, x=0 width
    // 100 against x=100 gives 100 > 100, which is false.
    return firstPosition[0] < secondPosition[0] + targetedView.measuredWidth &&
            firstPosition[0] + measuredWidth > secondPosition[0] &&
            firstPosition[1] < secondPosition[1] + targetedView.measuredHeight &&
            firstPosition[1] + measuredHeight > secondPosition[1]
}


private fun View.launchAnimation(animation: Animation, animationListener: Animation.AnimationListener? = null) {
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(currentAnimation: Animation) {
            animationListener?.onAnimationRepeat(currentAnimation)
        }

        override fun onAnimationEnd(currentAnimation: Animation) {
            // Clearing on end drops any fillAfter state, so a view faded by disappear shows again
            // unless the listener hides it.
            this@launchAnimation.clearAnimation()
            animationListener?.onAnimationEnd(currentAnimation)

        }

        override fun onAnimationStart(currentAnimation: Animation) {
            animationListener?.onAnimationStart(currentAnimation)
        }

    })
    // Cancels whatever animation is already running on this view before the new one starts.
    clearAnimation()
    startAnimation(animation)
}

/**
 * Moves the [View] according to the four deltas
 *
 * @param fromXDelta Start offset on X axis.
 * @param toXDelta End offset on X axis.
 * @param fromYDelta Start offset on Y axis.
 * @param toYDelta End offset on Y axis.
 * @param animationListener To listen to animation events.
 * @param animationDuration To define the animation duration.
 */
fun View.move(fromXDelta: Float, toXDelta: Float,
              fromYDelta: Float, toYDelta: Float,
              animationListener: Animation.AnimationListener? = null,
              animationDuration: Long = ANIMATION_SHORT) {
    val animation = android.view.animation.TranslateAnimation(fromXDelta, toXDelta, fromYDelta,
            toYDelta).apply {
        duration = animationDuration
        interpolator = android.view.animation.DecelerateInterpolator()
        // The listener is attached directly, so unlike launchAnimation nothing is cleared on end.
        setAnimationListener(animationListener)
    }
    startAnimation(animation)
}

/**
 * Rotates the [View] from the value defined by [from] to the value defined by [to].
 *
 * @param from The degree to start from.
 * @param to The degree to reach.
 * @param duration The rotation duration in ms.
 * @param animationListener To listen to animation events.
 */
fun View.rotate(from: Float, to: Float, duration: Long = ANIMATION_SHORT,
                animationListener: Animation.AnimationListener? = null) {
    val animation = android.view.animation.RotateAnimation(from, to,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f).apply {
        fillAfter = false
        this.duration = duration
        this.setAnimationListener(animationListener)
    }
    startAnimation(animation)
}

/**
 * Zooms the [View] from the value defined by [from] to the value defined by [to].
 *
 * @param from The scale to start from.
 * @param to The scale to reach.
 * @param animationListener To listen to animation events.
 * @param animationDuration To define the animation duration.
 */

fun View.zoom(from: Float, to: Float, animationListener: Animation.AnimationListener? = null,
              animationDuration: Long = ANIMATION_SHORT) {
    val animation = android.view.animation.ScaleAnimation(from, to, from, to,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f).apply {
        // The view keeps its final scale when drawn, but its layout size is unchanged.
        fillAfter = true
        duration = animationDuration
        setAnimationListener(animationListener)
    }
    startAnimation(animation)
}

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
        ?.showSoftInput(this, 0)
}
