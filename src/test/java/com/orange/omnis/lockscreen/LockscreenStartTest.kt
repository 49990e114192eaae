package com.orange.omnis.lockscreen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.lockscreen.menu.LockscreenSettingsMenuItem
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivity
import com.orange.omnis.lockscreen.ui.settings.SettingsActivity
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.openedController
import com.orange.omnis.main.ui.startToLogin
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The lock screen with its Remote Config flag is_lockscreen_enabled on: the security settings'
 * switch sets a PIN typed on the numpad; with their immediate lock on, the app coming back to the
 * foreground shows the PIN screen, which refuses a wrong PIN and opens the app on the right one.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class LockscreenStartTest {

    @After
    fun end() {
        publish("false")
        freshProcess()
    }

    private fun publish(enabled: String) = FirebaseRemoteConfig.getInstance().run {
        setRemoteValues(mapOf("is_lockscreen_enabled" to enabled))
        activate()
    }

    private val keys = listOf(R.id.button_num_0, R.id.button_num_1, R.id.button_num_2, R.id.button_num_3, R.id.button_num_4,
        R.id.button_num_5, R.id.button_num_6, R.id.button_num_7, R.id.button_num_8, R.id.button_num_9)

    /**
     * Types [pin] on the numpad, once the screen's fade-in has ended (the numpad is off while it
     * plays); the screen drops a digit typed within 175 ms (wall clock) of the last one.
     */
    private fun Activity.type(pin: String) {
        looper.idleFor(Duration.ofMillis(500))
        pin.forEach { digit ->
            waitFor { findViewById<View>(keys[digit - '0'])?.isShown == true }
            findViewById<View>(keys[digit - '0']).performClick()
            Thread.sleep(200)
            looper.idleFor(Duration.ofMillis(200))
        }
    }

    private fun Activity.shows(text: Int) = getString(text) in shownTexts()

    /** The app goes to the background and comes back, as the process lifecycle tells it. */
    private fun backgroundAndBack() = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run {
        handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        looper.idle()
        handleLifecycleEvent(Lifecycle.Event.ON_START)
        looper.idle()
    }

    @Test
    fun aPinSetInTheSettingsLocksTheAppOnItsReturn() {
        publish("true")
        val (main, _) = startToLogin()
        // The security settings, as their menu item opens them (OSK's menus hold no entry for them)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            LockscreenSettingsMenuItem().getIntent(main, Bundle())).setup().get()
        settings.findViewById<View>(R.id.settingSecurity).findViewById<View>(R.id.preferenceSwitch).performClick()
        val setupController = settings.openedController(PinActivity::class.java)
        val setup = setupController.get()
        setup.type("2468")
        waitFor { setup.shows(R.string.security_onboarding_code_setup_step2_confirm_security_code) }
        assertTrue(setup.shownTexts().toString(), setup.shows(R.string.security_onboarding_code_setup_step2_confirm_security_code))
        setup.type("2468")
        // the device offers biometry: the user skips it
        waitFor { setup.findViewById<View>(R.id.onboardingBiometricsSkipButton) != null }
        setup.findViewById<View>(R.id.onboardingBiometricsSkipButton).performClick()
        waitFor { setup.findViewById<View>(R.id.onboardingSuccessContinueButton) != null }
        assertTrue(setup.shownTexts().toString(), setup.shows(R.string.security_onboarding_success_code_only_great_your_application_is_secured))
        setup.findViewById<View>(R.id.onboardingSuccessContinueButton).performClick()
        waitFor { setup.isFinishing }
        assertTrue(setup.isFinishing)
        shadowOf(settings).receiveResult(setup.intent, Activity.RESULT_OK, null)
        setupController.pause().stop().destroy()

        // Immediate lock: the app locks as soon as it leaves the foreground
        val immediateLock = settings.findViewById<View>(R.id.settingsImmediateLock)
        waitFor { immediateLock.isShown }
        immediateLock.findViewById<View>(R.id.preferenceSwitch).performClick()

        // the set-up's start, opened above from the starts for a result, is also among the plain starts
        generateSequence { shadowOf(settings).nextStartedActivity }.count()
        backgroundAndBack()
        val lock = settings.opened(PinActivity::class.java)
        lock.type("1357")
        assertTrue(lock.shownTexts().toString(), lock.shows(R.string.security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code))
        assertFalse(lock.isFinishing)
        looper.idleFor(Duration.ofMillis(PinCodeConfig.default.wrongPinClearTime))
        lock.type("2468")
        waitFor { lock.isFinishing }
        assertTrue(lock.isFinishing)
    }
}
