/*
 * Turns one lambda into an Animation.AnimationListener that forwards only the end event and
 * ignores start and repeat.
 */
package com.orange.omnis.ui.animation

import android.view.animation.Animation

class EndAnimationListener(private val onAnimationEnd: (animation: Animation?) -> Unit) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) = onAnimationEnd.invoke(animation)
    override fun onAnimationStart(animation: Animation?) {}
}
