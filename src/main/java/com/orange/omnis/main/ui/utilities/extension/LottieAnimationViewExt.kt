package com.orange.omnis.main.ui.utilities.extension

import com.airbnb.lottie.LottieAnimationView

/**
 * Leaves the view at progress zero, which is its first frame.
 */
fun LottieAnimationView.reset() {
    l()
    progress = 0f
}
