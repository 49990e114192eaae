/*
 * Chooses and opens the antispam screen that fits the user's activation state. Activation is read
 * from AntispamService each time, so the choice reflects the current state. getAntispamIntent
 * picks the screen, and showAntispam launches it.
 */
package com.orange.omnis.library.antispam.ui

import android.content.Intent

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.onboarding.AntispamLandingScreenActivity
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd

@InternalApi
internal class AntispamNavigationController(
    private val antispamService: AntispamService
) : AntispamUiContract {

    /**
     * Activation completed opens settings; otherwise the landing screen opens. The fromMenuItem
     * flag is passed into either intent.
     */
    override fun getAntispamIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean) =
        if (antispamService.isAntispamActivationCompleted())
            AntispamSettingsActivity.buildIntent(sourceActivity, fromMenuItem)
        else
            AntispamLandingScreenActivity.buildIntent(sourceActivity, fromMenuItem)

    override fun showAntispam(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        val intent = getAntispamIntent(sourceActivity, fromMenuItem)

        // Nothing is started when no intent is produced.
        if (intent != null) {
            // Request code 1002 lets the source activity pick out this result in onActivityResult.
            sourceActivity.startActivityForResult(intent, 1002)
            if (fromMenuItem) {
                // Runs only after the launch and only for menu-item entries.
                sourceActivity.setTransitionAnimationInEnd()
            }
        }
    }
}
