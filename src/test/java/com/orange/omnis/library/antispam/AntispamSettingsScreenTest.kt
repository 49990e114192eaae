/*
 * Builds the antispam settings screen straight from its intent, with no onboarding run before it,
 * through Robolectric's create-start-resume setup. It then checks the shown texts for the
 * deactivated status string. freshProcess afterwards keeps this state from reaching the next test.
 */
package com.orange.omnis.library.antispam

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The antispam settings, opened from the menu: the protection is off until it is set up. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class AntispamSettingsScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun settingsShowTheProtectionOff() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // setup() takes the screen through to resumed, so its status is bound before the texts are
        // read.
        val activity = Robolectric.buildActivity(AntispamSettingsActivity::class.java,
            AntispamSettingsActivity.buildIntent(app, true)).setup().get()
        assertTrue(activity.getString(R.string.antispam_status_deactivated) in activity.shownTexts())
    }
}
