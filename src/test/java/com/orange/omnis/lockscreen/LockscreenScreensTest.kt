/*
 * Builds PinCodeManager on in-memory Storage and SecureStorage objects, a clock that moves one
 * second per read, and a provider with no biometry. The tests then drive the PIN and settings view
 * models directly and record the LiveData they emit. They check the graph each PinViewState opens,
 * the action ids the set-up and change view models emit as PINs are typed, and what the settings
 * switches write to storage and to analytics. JUnit makes a new instance for each test, so the
 * storage objects and recorded events start fresh each time.
 */
package com.orange.omnis.lockscreen

import android.content.Context
import androidx.navigation.NavDirections
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.lockscreen.analytics.AnalyticsEnableState
import com.orange.omnis.lockscreen.analytics.AnalyticsEvent
import com.orange.omnis.lockscreen.analytics.AnalyticsImpl
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.analytics.KmAnalyticsTag
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProviderImpl
import com.orange.omnis.lockscreen.managers.BiometryProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.managers.RemoteConfigManagerImpl
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivityViewModel
import com.orange.omnis.lockscreen.ui.pin.PinChangeFragmentArgs
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.lockscreen.ui.settings.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * The view models that PinActivity, its fragments and SettingsActivity run: which graph each PIN
 * screen opens, where the set-up and change flows navigate on the PINs typed, and the settings'
 * security switch. The feature flag comes from the Firebase Remote Config stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LockscreenScreensTest {

    /**
     * now() returns the current time and then adds 1000 ms, so two reads give 5 000 000 then 5 001
     * 000.
     */
    private val clock = object : DateProvider {
        var time = 5_000_000L
        override fun now(): Long = time.also { time += 1_000 }
    }
    /**
     * Collects the event of each tag logged through analytics, so tests can check which screens
     * reported.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : KmAnalytics {
        override fun logEvent(analyticsTag: KmAnalyticsTag) { events += analyticsTag.event }
        override fun setUserAttribute(key: AnalyticUserAttribute, value: Any) = Unit
    }
    private val storage = object : Storage {
        override var availableLoginAttempts = PinCodeConfig.default.loginAttempts
        override var timerExpirationTimestamp = 0L
        override var isBiometryLoginAllowed = false
        override var welcomeScreenAcceptedOrDismissed = false
        override var isImmediateAppLock = false
        override var wasFaceBiometryAllowed = false
        override var appBackgroundTimestamp = 0L
    }
    /**
     * Starts as Pin.EMPTY, which the settings test expects again once the switch is turned off.
     */
    private val secureStorage = object : SecureStorage {
        override var pin: Pin = Pin.EMPTY
    }
    /**
     * Every view model in a test shares this manager, and through it the storage objects above, so
     * what one step writes the next one reads.
     */
    private val pinCodeManager = PinCodeManager(
        storage, secureStorage, PinCodeConfig.default,
        object : BiometryProvider() {
            override var isFingerprintBiometrySupported = false
            override var isFaceBiometrySupported = false
        },
        clock, RemoteConfigManagerImpl()
    )

    /**
     * observeForever needs no lifecycle owner. The current value, if any, and every later one are
     * appended in order, and the observer is never removed.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.record(): MutableList<T> =
        mutableListOf<T>().also { list -> observeForever { list += it } }

    /**
     * Each character goes to onDigitTyped as a one-digit string.
     */
    private fun BasePinViewModel.type(pin: String) {
        pin.forEach { onDigitTyped(it.toString()) }
        // a wrong PIN stays shown for wrongPinClearTime before the field is cleared
        ShadowLooper.idleMainLooper(PinCodeConfig.default.wrongPinClearTime, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun eachPinScreenOpensItsGraphWithItsState() {
        // Builds one PinActivityViewModel per PinViewState and reads its graph right after
        // construction, so the graph must already be set by then.
        val graphs = PinViewState.values().associateWith { state ->
            PinActivityViewModel(state).placeNavigationGraphObservable.value!!
        }
        assertEquals(R.navigation.nav_graph_pin_setup_onboarding, graphs.getValue(PinViewState.SETUP_ONBOARDING).graphId)
        assertEquals(R.navigation.nav_graph_pin_setup, graphs.getValue(PinViewState.SETUP).graphId)
        assertEquals(R.navigation.nav_graph_pin_enter, graphs.getValue(PinViewState.ENTER).graphId)
        assertEquals(R.navigation.nav_graph_pin_change, graphs.getValue(PinViewState.CHANGE).graphId)
        // Only CHANGE's start argument is checked: its bundle must decode through
        // PinChangeFragmentArgs back to the CHANGE view state.
        assertEquals(
            PinViewState.CHANGE,
            PinChangeFragmentArgs.fromBundle(graphs.getValue(PinViewState.CHANGE).startDestArg!!).viewState
        )
    }

    @Test
    fun onboardingWalksFromWelcomeThroughBothEntriesToSuccess() {
        val setup = PinSetupFragmentViewModel(pinCodeManager, PinViewState.SETUP_ONBOARDING, analytics, clock, DelayProviderImpl())
        val directions: MutableList<NavDirections> = setup.navigateToObservable.record()
        val success = setup.successStateLiveData.record()
        // Idling runs anything posted at construction; the welcome direction is recorded before
        // any click.
        ShadowLooper.idleMainLooper()

        setup.onSetupContinueButtonClick()
        ShadowLooper.idleMainLooper()
        assertTrue(pinCodeManager.welcomeScreenAcceptedOrDismissed)
        // The first entry sends the set-up screen to itself for confirmation, and the matching
        // second entry ends on success.
        setup.type("8642")
        setup.type("8642")

        assertEquals(
            listOf(
                R.id.navigateToOnboardingWelcomeFragmentGlobal,
                R.id.navigateToPinSetupGraph,
                R.id.navigateToPinFragmentSetupSelf,
                R.id.navigateToSetupSuccessFragment
            ),
            directions.map { it.actionId }
        )
        assertEquals(Pin("8642"), secureStorage.pin)
        // The biometry provider above supports neither fingerprint nor face, so the success state
        // is the one without biometry.
        assertEquals(listOf(SuccessState.PIN_SETUP_WITHOUT_BIOMETRY), success)
        assertTrue(AnalyticsEvent.SC_SETUP_ONBOARDING_WELCOME_SET in events)

        // Continuing from the success screen turns showPinOnboarding off in the manager.
        setup.onSuccessOrUnsecuredContinueClick()
        assertEquals(false, pinCodeManager.showPinOnboarding.value)
    }

    @Test
    fun changeRefusesAWrongOldPinThenNavigatesToSuccess() {
        // The old PIN is written straight into secure storage, where the manager reads it.
        secureStorage.pin = Pin("1111")
        val change = PinChangeFragmentViewModel(pinCodeManager, PinViewState.CHANGE, clock, DelayProviderImpl())
        val directions: MutableList<NavDirections> = change.navigateToObservable.record()
        val wrong = change.isWrongPinLiveData.record()

        // A wrong old PIN sets isWrongPinLiveData and emits no navigation.
        change.type("2222")
        assertEquals(true, wrong.last())
        assertTrue(directions.isEmpty())

        // The right old PIN, then the new PIN, then its confirmation: three navigations, one per
        // accepted entry.
        change.type("1111")
        change.type("3333")
        change.type("3333")
        assertEquals(
            listOf(
                R.id.navigateToPinFragmentChangeSelfWithoutHistory,
                R.id.navigateToPinFragmentChangeSelf,
                R.id.navigateToPinChangeSuccessFragment
            ),
            directions.map { it.actionId }
        )
        assertEquals(Pin("3333"), secureStorage.pin)
    }

    @Test
    fun settingsSecuritySwitchAsksForSetupAndOffClearsThePin() {
        // The flag is published and activated before the view model is built, and
        // isLockScreenFeatureEnabled is read right after construction.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("is_lockscreen_enabled" to "true"))
        FirebaseRemoteConfig.getInstance().activate()
        val settings = SettingsViewModel(pinCodeManager, storage, analytics)
        assertTrue(settings.isLockScreenFeatureEnabled)
        assertFalse(settings.securityLayerSwitchValue.value)

        settings.onSecurityCodeSettingsChanged(true)
        // With no PIN set, switching on does not turn the switch on; it asks for the set-up screen
        // by emitting Unit.
        assertEquals(Unit, settings.showPinSetupObservable.value)

        // the set-up screen stored a PIN and closed
        pinCodeManager.pin = Pin("4321")
        // Closing the set-up makes the settings read the manager again; a PIN is now present, so
        // the switch and the change entry show as on.
        settings.onPinSetupClosed()
        assertTrue(settings.securityLayerSwitchValue.value)
        assertTrue(settings.isChangePinVisible.value)

        settings.onImmediateAppLockSwitchChanged(true)
        assertTrue(storage.isImmediateAppLock)

        // Turning security off clears both the PIN and the immediate lock.
        settings.onSecurityCodeSettingsChanged(false)
        assertEquals(Pin.EMPTY, secureStorage.pin)
        assertFalse(storage.isImmediateAppLock)
        assertFalse(settings.isChangePinVisible.value)
    }

    @Test
    fun settingsSwitchesReportTheirAttributesUnderTheirKeys() {
        val attributes = mutableMapOf<String, Any>()
        // Only user attributes are recorded; the logger's other calls do nothing.
        val logger = object : AnalyticsLogger() {
            override fun init(context: Context, locale: Locale) {}
            override fun setActive(active: Boolean) {}
            override fun isActive() = true
            override fun logEvent(name: String, details: Map<String, String>) {}
            override fun logError(name: String, details: Map<String, String>) {}
            override fun setUserIdentifier(identifier: String?) {}
            override fun setUserAttribute(key: String, value: Any) { attributes[key] = value }
            override fun deleteUserAttribute(key: String) {}
        }
        SettingsViewModel(pinCodeManager, storage, AnalyticsImpl(logger)).onImmediateAppLockSwitchChanged(true)
        // The map must hold exactly one entry, so the switch sets no other attribute, and its
        // value is the enum itself, not a string.
        assertEquals(mapOf<String, Any>("scImmediateLockEnabled" to AnalyticsEnableState.ENABLED), attributes)
    }
}
