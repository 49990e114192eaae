/*
 * Stops any running Lottie animation and rewinds it to its first frame.
 */
package com.orange.omnis.main.ui.utilities.extension

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.reset() {
    cancelAnimation()
    progress = 0f
}
