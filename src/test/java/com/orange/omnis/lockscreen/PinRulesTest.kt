/*
 * Drives PinCodeManager and its setup, unlock and change view models against in-memory storages, a
 * fake clock and an analytics object that records events. JUnit builds a new test instance for
 * each test, so every test starts from these field values, and setUp hands the same objects to a
 * new manager. A test's writes to storage or secureStorage are therefore what the manager and view
 * models read. Digits go in through the type helper, which then runs the main looper's delayed
 * work before any assertion. The feature switch is the mutable featureEnabled field, read again on
 * every call.
 */
package com.orange.omnis.lockscreen

import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.lockscreen.analytics.AnalyticsEvent
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.analytics.KmAnalyticsTag
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProviderImpl
import com.orange.omnis.lockscreen.managers.BiometryProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.managers.RemoteConfigManager
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.timer.CountdownTimerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The lock screen's PIN rules, through its manager and view models: set-up with confirmation, a
 * mismatching confirmation, unlock with wrong PINs down to the lock timer, change of PIN, and when
 * the app locks. The storages are kept in memory here, with StorageImpl's defaults (their
 * SharedPreferences helpers stay out of the build for now).
 */
@RunWith(RobolectricTestRunner::class)
class PinRulesTest {

    /** The clock the typing throttle reads: each digit is typed a second after the previous one. */
    private val clock = object : DateProvider {
        var time = 1_000_000L
        // now() returns the time before adding 1000, so the first read gives 1_000_000 and leaves
        // 1_001_000 for the next; a test that changes time directly shifts every later read.
        override fun now(): Long = time.also { time += 1_000 }
    }
    /**
     * Each tag passed to logEvent lands here, so a test can check that SC_APP_BLOCKED was sent;
     * user attributes are dropped.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : KmAnalytics {
        override fun logEvent(analyticsTag: KmAnalyticsTag) { events += analyticsTag.event }
        override fun setUserAttribute(key: AnalyticUserAttribute, value: Any) = Unit
    }
    /**
     * The remote config below reads this on each call, so flipping it mid-test changes the next
     * onEnterForeground.
     */
    private var featureEnabled = true
    private val config = PinCodeConfig.default
    private val storage = object : Storage {
        // The count starts full from the config, and the unlock tests count down from it.
        override var availableLoginAttempts = config.loginAttempts
        override var timerExpirationTimestamp = 0L
        override var isBiometryLoginAllowed = false
        override var welcomeScreenAcceptedOrDismissed = false
        override var isImmediateAppLock = false
        override var wasFaceBiometryAllowed = false
        override var appBackgroundTimestamp = 0L
    }
    private val secureStorage = object : SecureStorage {
        // Pin.EMPTY is what the setup tests compare against to show that nothing was stored.
        override var pin: Pin = Pin.EMPTY
    }
    /**
     * With neither kind of biometry supported, a finished setup reports
     * PIN_SETUP_WITHOUT_BIOMETRY.
     */
    private val noBiometry = object : BiometryProvider() {
        override var isFingerprintBiometrySupported = false
        override var isFaceBiometrySupported = false
    }
    private lateinit var pinCodeManager: PinCodeManager

    @Before
    fun setUp() {
        pinCodeManager = PinCodeManager(
            storage, secureStorage, config, noBiometry, clock,
            object : RemoteConfigManager { override fun isLockScreenFeatureEnabled() = featureEnabled }
        )
    }

    /**
     * Each character is sent as its own digit; the looper then advances wrongPinClearTime ms, so
     * delayed clearing of a wrong entry has run before the caller checks state.
     */
    private fun BasePinViewModel.type(pin: String) {
        pin.forEach { onDigitTyped(it.toString()) }
        ShadowLooper.idleMainLooper(config.wrongPinClearTime, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun setupStoresThePinOnlyOnceConfirmed() {
        val setup = PinSetupViewModel(pinCodeManager, clock, DelayProviderImpl())

        setup.type("1234")
        // After the first four digits, setup asks for confirmation and writes nothing.
        assertTrue(setup.viewModelState.value is ViewModelState.Confirm)
        assertEquals(Pin.EMPTY, secureStorage.pin)

        setup.type("1234")
        val state = setup.viewModelState.value
        assertTrue(state is ViewModelState.Success)
        assertEquals(SuccessState.PIN_SETUP_WITHOUT_BIOMETRY, (state as ViewModelState.Success).successState)
        assertEquals(Pin("1234"), secureStorage.pin)
    }

    @Test
    fun aMismatchingConfirmationIsRefusedAndStoresNothing() {
        val setup = PinSetupViewModel(pinCodeManager, clock, DelayProviderImpl())

        setup.type("1234")
        setup.type("4321")

        // A different confirmation keeps setup in Confirm, shows the invalid-code message and
        // empties the entered digits.
        assertTrue(setup.viewModelState.value is ViewModelState.Confirm)
        assertEquals(PinErrorMessage.ERROR_INVALID_CODE.message, setup.errorMessageObservable.value)
        assertEquals("", setup.enteredPin.value)
        assertEquals(Pin.EMPTY, secureStorage.pin)
    }

    @Test
    fun wrongPinsAreRefusedUntilTheTimerLocksAndTheRightOneUnlocks() {
        pinCodeManager.pin = Pin("2468")
        // Immediate lock lets onEnterForeground show the unlock screen without any background
        // delay.
        storage.isImmediateAppLock = true
        pinCodeManager.onEnterForeground()
        assertEquals(true, pinCodeManager.showPinUnlock.value)

        val unlock = PinUnlockViewModel(
            pinCodeManager, object : BiometryAuthenticator {
                // The biometry callback always reports failure, so only a typed PIN can unlock.
                override fun authenticate(callback: (Boolean) -> Unit) = callback(false)
            }, storage, secureStorage, clock, CountdownTimerImpl(), analytics, DelayProviderImpl()
        )

        unlock.type("1111")
        assertEquals(4, unlock.availableLoginAttempts)
        assertEquals(PinErrorMessage.ERROR_INVALID_CODE.message, unlock.errorMessageObservable.value)
        assertEquals(true, pinCodeManager.showPinUnlock.value)

        // Four more wrong PINs empty the count, which starts the lock timer at totalTimerValue,
        // stores an expiry later than the clock and logs SC_APP_BLOCKED.
        repeat(4) { unlock.type("1111") }
        assertEquals(0, unlock.availableLoginAttempts)
        assertEquals(PinErrorMessage.ERROR_INVALID_CODE_UNINSTALL_APP.message, unlock.errorMessageObservable.value)
        assertEquals(config.totalTimerValue, unlock.countdown.value)
        assertTrue(storage.timerExpirationTimestamp > clock.time)
        assertTrue(AnalyticsEvent.SC_APP_BLOCKED in events)

        // the timer runs out: the attempts come back
        ShadowLooper.idleMainLooper(config.totalTimerValue + 1L, java.util.concurrent.TimeUnit.SECONDS)
        // Once the countdown has run out it reads -1 here, and the attempts are back to
        // config.loginAttempts.
        assertEquals(-1, unlock.countdown.value)
        assertEquals(config.loginAttempts, unlock.availableLoginAttempts)

        unlock.type("2468")
        assertEquals(false, pinCodeManager.showPinUnlock.value)
        assertNull(unlock.errorMessageObservable.value)
    }

    @Test
    fun wrongPinsStayCountedWhenThePinScreenComesBack() {
        pinCodeManager.pin = Pin("2468")
        val unlock = PinUnlockViewModel(
            pinCodeManager, object : BiometryAuthenticator {
                override fun authenticate(callback: (Boolean) -> Unit) = callback(false)
            }, storage, secureStorage, clock, CountdownTimerImpl(), analytics, DelayProviderImpl()
        )
        // The screen becomes visible before the wrong PIN and again after it, and a resumed screen
        // must keep the reduced count.
        unlock.onScreenVisible()

        unlock.type("1111")
        // the app goes to the background and back: the PIN screen resumes
        unlock.onScreenVisible()
        assertEquals(config.loginAttempts - 1, unlock.availableLoginAttempts)
    }

    @Test
    fun changeAsksTheOldPinFirst() {
        pinCodeManager.pin = Pin("1357")
        val change = PinChangeViewModel(pinCodeManager, clock, DelayProviderImpl())

        // A wrong old PIN keeps the change flow in EnterOld with the invalid-code message.
        change.type("0000")
        assertEquals(ViewModelState.EnterOld, change.viewModelState.value)
        assertEquals(PinErrorMessage.ERROR_INVALID_CODE.message, change.errorMessageObservable.value)

        // The old PIN comes first, then the new one typed twice, to enter and to confirm it.
        change.type("1357")
        change.type("9753")
        change.type("9753")
        assertTrue(change.viewModelState.value is ViewModelState.Success)
        assertEquals(Pin("9753"), secureStorage.pin)
    }

    @Test
    fun theAppLocksOnlyWithTheFeatureOnAndAPinStored() {
        storage.isImmediateAppLock = true
        // No PIN is stored yet, so even immediate lock leaves the unlock screen hidden.
        pinCodeManager.onEnterForeground()
        assertEquals(false, pinCodeManager.showPinUnlock.value)

        pinCodeManager.pin = Pin("1234")
        // A stored PIN with the feature off still shows no lock.
        featureEnabled = false
        pinCodeManager.onEnterForeground()
        assertEquals(false, pinCodeManager.showPinUnlock.value)

        featureEnabled = true
        pinCodeManager.onEnterForeground()
        assertEquals(true, pinCodeManager.showPinUnlock.value)

        // without immediate lock: only once the delay has passed since the app went to background
        storage.isImmediateAppLock = false
        // Resetting to null shows that the false checked below comes from this foreground call and
        // is not left over from the previous one.
        pinCodeManager.showPinUnlock.value = null
        pinCodeManager.onEnterBackground()
        pinCodeManager.onEnterForeground()
        assertEquals(false, pinCodeManager.showPinUnlock.value)
        // Moving the clock on by delayedLockTime makes the time since going to the background
        // reach the lock delay.
        clock.time += config.delayedLockTime
        pinCodeManager.onEnterForeground()
        assertEquals(true, pinCodeManager.showPinUnlock.value)
        // None of these lock checks sets the welcome-screen flag.
        assertFalse(pinCodeManager.welcomeScreenAcceptedOrDismissed)
    }
}
