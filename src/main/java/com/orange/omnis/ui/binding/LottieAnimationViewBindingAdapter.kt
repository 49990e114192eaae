/*
 * Binds a raw resource id from lottie_rawRes to a LottieAnimationView, which loads that animation.
 */
package com.orange.omnis.ui.binding

import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieAnimationViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("lottie_rawRes")
    fun setAnimationRawResId(lottieAnimationView: LottieAnimationView, @RawRes animationResId: Int) {
        lottieAnimationView.setAnimation(animationResId)
    }
}
