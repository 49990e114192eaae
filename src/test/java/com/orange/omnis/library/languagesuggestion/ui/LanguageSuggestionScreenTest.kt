/*
 * Opens the language suggestion screen inside the full application and checks when the startup
 * task still produces an intent. startupIntent<LanguageSuggestionStartupTask>() returns the task's
 * intent or null, and these tests read null as the task asking nothing. Each test ends with
 * freshProcess.
 */
package com.orange.omnis.library.languagesuggestion.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.languagesuggestion.ui.activity.LanguageSuggestionActivity
import com.orange.omnis.library.languagesuggestion.ui.startup.LanguageSuggestionStartupTask
import com.orange.omnis.ui.startuptasks.startupIntent
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's language suggestion: kept language, the screen closes and the next start asks no more. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class LanguageSuggestionScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun keepingTheLanguageEndsTheSuggestion() {
        // The !! requires the task to produce an intent on a fresh start, and the screen is built
        // from that same intent.
        val screen = Robolectric.buildActivity(LanguageSuggestionActivity::class.java, startupIntent<LanguageSuggestionStartupTask>()!!).setup().get()
        // The list of shown texts is the failure message, so a failing run prints what was on
        // screen.
        assertTrue(screen.shownTexts().toString(), screen.getString(R.string.language_switch_suggestion_language_preferences) in screen.shownTexts())
        // The click looks for the button label in upper case.
        screen.clickText(screen.getString(R.string.language_switch_suggestion_keep_using).uppercase())
        // waitFor polls until the screen finishes; the assert after it makes a timeout fail the
        // test.
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Once the language is kept, the task has no intent, so the next start asks nothing.
        assertNull(startupIntent<LanguageSuggestionStartupTask>())
    }

    @Test
    fun anEnglishAppOnANonSlovakDeviceIsOfferedNoSwitch() {
        (RuntimeEnvironment.getApplication() as KodeinAware).direct.instance<UserPreferences>().preferredLanguage = Locale.UK
        // Setting the preferred language through the graph's UserPreferences, with no screen
        // shown, is enough for the task to return null.
        assertNull(startupIntent<LanguageSuggestionStartupTask>())
    }
}
