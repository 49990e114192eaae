package com.orange.omnis.tutorial.utilities.binding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.orange.omnis.annotation.InternalApi

/**
 * TutorialBindingAdapter provides binding adapter to manage an animation on a [LottieAnimationView]
 */
@InternalApi
object TutorialBindingAdapter {

    @JvmStatic
    @BindingAdapter("tutorialAnimation")
    fun LottieAnimationView.setTutorialAnimation(animationRes: Int) {
        // Expects a raw animation resource id, set in layouts through the tutorialAnimation
        // attribute.
        setAnimation(animationRes)
    }
}
