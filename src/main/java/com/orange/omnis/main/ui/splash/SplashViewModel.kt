/*
 * Picks the splash animation resource once at construction: the configured one when
 * OmnisConfiguration gives a non-null id, otherwise the bundled default.
 */
package com.orange.omnis.main.ui.splash

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.R

@InternalApi
internal class SplashViewModel(omnisConfiguration: OmnisConfiguration) : ViewModel() {
    val splashscreenAnimationResId =
        omnisConfiguration.splashscreenAnimationResId ?: R.raw.splashscreen_animation
}
