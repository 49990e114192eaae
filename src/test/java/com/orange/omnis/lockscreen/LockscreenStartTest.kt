package com.orange.omnis.lockscreen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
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
import com.orange.omnis.main.ui.processLifecycle
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.startToLogin
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.MenuLayout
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
 * Signing in without a PIN offers the onboarding, and the settings change the PIN.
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
    private fun backgroundAndBack() {
        processLifecycle(Lifecycle.Event.ON_STOP)
        processLifecycle(Lifecycle.Event.ON_START)
    }

    /**
     * The PIN set-up on the numpad: [pin] typed and confirmed, biometry (which the device offers)
     * skipped, the success screen's continue closing it.
     */
    private fun Activity.setUp(pin: String) {
        type(pin)
        waitFor { shows(R.string.security_onboarding_code_setup_step2_confirm_security_code) }
        assertTrue(shownTexts().toString(), shows(R.string.security_onboarding_code_setup_step2_confirm_security_code))
        type(pin)
        waitFor { findViewById<View>(R.id.onboardingBiometricsSkipButton) != null }
        findViewById<View>(R.id.onboardingBiometricsSkipButton).performClick()
        waitFor { findViewById<View>(R.id.onboardingSuccessContinueButton) != null }
        assertTrue(shownTexts().toString(), shows(R.string.security_onboarding_success_code_only_great_your_application_is_secured))
        findViewById<View>(R.id.onboardingSuccessContinueButton).performClick()
        waitFor { isFinishing }
        assertTrue(isFinishing)
    }

    /** The security settings, as their menu item opens them (OSK's menus hold no entry for them). */
    private fun Activity.securitySettings() = Robolectric.buildActivity(SettingsActivity::class.java,
        LockscreenSettingsMenuItem().getIntent(this, Bundle())).setup().get()

    /**
     * With the settings' immediate lock on, the app back in the foreground shows the PIN screen,
     * which refuses [wrong] and closes on [right].
     */
    private fun SettingsActivity.locksWith(wrong: String, right: String) {
        val immediateLock = findViewById<View>(R.id.settingsImmediateLock)
        waitFor { immediateLock.isShown }
        immediateLock.findViewById<View>(R.id.preferenceSwitch).performClick()
        // the PIN screens opened before are also among the plain starts
        generateSequence { shadowOf(this).nextStartedActivity }.count()
        backgroundAndBack()
        val lock = opened(PinActivity::class.java)
        lock.type(wrong)
        assertTrue(lock.shownTexts().toString(), lock.shows(R.string.security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code))
        assertFalse(lock.isFinishing)
        looper.idleFor(Duration.ofMillis(PinCodeConfig.default.wrongPinClearTime))
        lock.type(right)
        waitFor { lock.isFinishing }
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aPinSetInTheSettingsLocksTheAppOnItsReturn() {
        publish("true")
        val (main, _) = startToLogin()
        val settings = main.securitySettings()
        settings.findViewById<View>(R.id.settingSecurity).findViewById<View>(R.id.preferenceSwitch).performClick()
        val setupController = settings.openedController(PinActivity::class.java)
        val setup = setupController.get()
        setup.setUp("2468")
        shadowOf(settings).receiveResult(setup.intent, Activity.RESULT_OK, null)
        setupController.pause().stop().destroy()

        settings.locksWith(wrong = "1357", right = "2468")
    }

    /**
     * A line signing in with no PIN set gets the lock's onboarding when the app is next in the
     * foreground (the first start's tasks, which would offer it once ended, wait for the preferred
     * plan, which the first sign-in leaves unset): its welcome, skipped to the unsecured screen and
     * back, then the set-up; the security settings then change that PIN, and the lock refuses the
     * old one and opens on the new.
     */
    @Test
    fun signingInOffersThePinWhichTheSettingsChange() {
        publish("true")
        val main = signIn()
        backgroundAndBack()
        // the start's tasks run in the app's last screen
        val onboardingController = BaseActivity.activities.last().openedController(PinActivity::class.java)
        val onboarding = onboardingController.get()
        waitFor { onboarding.findViewById<View>(R.id.onboardingWelcomeSkipButton) != null }
        assertTrue(onboarding.shownTexts().toString(), onboarding.shows(R.string.security_onboarding_welcome_android_fingerprint_secure_your_application))
        onboarding.findViewById<View>(R.id.onboardingWelcomeSkipButton).performClick()
        waitFor { onboarding.findViewById<View>(R.id.onboardingUnsecureSecureButton)?.isShown == true }
        assertTrue(onboarding.shownTexts().toString(), onboarding.shows(R.string.security_onboarding_skipped_your_application_remains_unsecured))
        onboarding.findViewById<View>(R.id.onboardingUnsecureSecureButton).performClick()
        waitFor { onboarding.findViewById<View>(R.id.onboardingWelcomeStartButton)?.isShown == true }
        onboarding.findViewById<View>(R.id.onboardingWelcomeStartButton).performClick()
        onboarding.setUp("2468")
        onboardingController.pause().stop().destroy()

        // The settings' change entry: the old PIN, then the new one twice
        val settings = main.securitySettings()
        settings.window.decorView.allViews().filterIsInstance<MenuLayout>().single().performClick()
        val changeController = settings.openedController(PinActivity::class.java)
        val change = changeController.get()
        change.type("2468")
        waitFor { change.shows(R.string.security_settings_code_change_new_code_1_enter_new_security_code) }
        change.type("1357")
        waitFor { change.shows(R.string.security_settings_code_change_new_code_2_confirm_new_security_code) }
        change.type("1357")
        waitFor { change.findViewById<View>(R.id.onboardingSuccessContinueButton) != null }
        assertTrue(change.shownTexts().toString(), change.shows(R.string.security_settings_code_change_success_great_your_code_has_been_changed))
        change.findViewById<View>(R.id.onboardingSuccessContinueButton).performClick()
        waitFor { change.isFinishing }
        assertTrue(change.isFinishing)
        changeController.pause().stop().destroy()

        settings.locksWith(wrong = "2468", right = "1357")
    }
}
