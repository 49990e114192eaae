/*
 * Restarts the navigation discovery tutorial from a deep link. It resets the injected tutorial if
 * one is bound, then resets a live MainActivity if one exists, and finally finishes the deep
 * link's activity.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.tutorial.NavigationDiscoveryTutorial
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instanceOrNull

@InternalApi
internal class TutorialDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val TUTORIAL_DEEP_LINK_PATH = "menu/tutorial"
    }

    /**
     * instanceOrNull gives null when no tutorial is bound, so the reset at the tutorial path is
     * skipped rather than failing.
     */
    private val navigationDiscoveryTutorial: NavigationDiscoveryTutorial? by instanceOrNull()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            TUTORIAL_DEEP_LINK_PATH -> {
                navigationDiscoveryTutorial?.resetTutorial()
                // Only the first MainActivity found in BaseActivity.activities is reset; if none
                // is found, this step is skipped.
                BaseActivity.activities.find { it is MainActivity }?.let { mainActivity ->
                    (mainActivity as? MainActivity)?.resetTutorial()
                }
                deepLink.finishActivity()
                true
            }
            else -> false
        }
    }
}
