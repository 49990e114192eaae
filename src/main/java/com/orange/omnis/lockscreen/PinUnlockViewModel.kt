/*
 * Runs the PIN unlock screen. Typed digits build up an entered PIN that is compared with the
 * stored PIN once it reaches full length. A match, or a passed biometric check, refills the stored
 * attempt counter and hides the unlock screen through pinCodeManager.showPinUnlock. A wrong PIN
 * lowers the counter, and at zero an expiry timestamp is saved and the countdown timer is started.
 * The timer callbacks wired in init feed countdown, which switches keyboardState, and call
 * onTimerExpired when it ends. onScreenVisible resumes or clears a saved lockout from that
 * timestamp and offers biometrics when no countdown runs.
 */
package com.orange.omnis.lockscreen

import dev.icerock.moko.resources.StringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.orange.omnis.lockscreen.analytics.AnalyticsEvent
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.analytics.KmAnalyticsTag
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.timer.CountdownTimer

open class PinUnlockViewModel(
    pinCodeManager: PinCodeManager,
    open val biometryAuthenticator: BiometryAuthenticator,
    private val storage: Storage,
    private val secureStorage: SecureStorage,
    private val dateProvider: DateProvider,
    private val timer: CountdownTimer,
    private val analytics: KmAnalytics,
    delayProvider: DelayProvider
) : PinSetupViewModel(pinCodeManager, dateProvider, delayProvider, biometryAuthenticator) {

    override val isBackButtonVisible: Boolean = false

    override val subtitle: StringResource? = null

    override val totalSteps: Int = 0

    override val title: StringResource = MR.strings.security_unlock_empty_enter_security_code

    override val currentStep: Flow<Int> = MutableStateFlow(0)

    /**
     * A Unit value asks the UI to show the contact-support popup, and null hides it. Only
     * onTimerExpired sets it, and only when a support URL is configured.
     */
    val showContactSupportPopup = MutableStateFlow<Unit?>(null)

    /**
     * Holds the remaining lockout seconds, updated by each timer tick.
     */
    val countdown: MutableStateFlow<Int> = MutableStateFlow(-1)

    // A countdown of -1 means no lock timer is running
    override val keyboardState = countdown.map {
        if (it == -1) {
            BasePinViewModel.KeyboardState.Keyboard
        } else {
            BasePinViewModel.KeyboardState.Timer(it)
        }
    }

    /**
     * This is the starting value; onScreenVisible computes it again from the manager every time
     * the screen is shown.
     */
    override val isBiometryButtonVisible: MutableStateFlow<Boolean> = MutableStateFlow(
        pinCodeManager.isBiometryLoginAllowed && pinCodeManager.isBiometrySupported
    )

    /**
     * Reads and writes go straight to storage, so the count survives the screen being recreated.
     */
    var availableLoginAttempts: Int
        get() = storage.availableLoginAttempts
        set(loginAttempts) {
            storage.availableLoginAttempts = loginAttempts
        }

    /**
     * The timer callbacks must be set before any startCountdown call; otherwise ticks and the end
     * of the timer would not reach countdown or onTimerExpired.
     */
    init {
        this.timer.onFinish = {
            onTimerExpired()
        }

        this.timer.onTick = {
            countdown.value = it
        }
    }

    private fun authenticate() {
        // A failed or cancelled check changes nothing; only success unlocks.
        biometryAuthenticator.authenticate { isSuccess: Boolean ->
            if (isSuccess) this.onBiometryVerificationSuccessful()
        }
    }

    override fun onBiometryButtonClick() {
        authenticate()
    }

    override fun onBiometryVerificationSuccessful() {
        resetLoginAttempts()
        // Passes 0, whereas a wrong PIN passes wrongPinClearTime.
        clearPinCode(0)
        pinCodeManager.showPinUnlock.value = false
    }

    private fun checkForTimer() {
        // Only exactly zero starts a lockout, which decreaseLoginAttempts can reach but never
        // pass. The expiry is stored in milliseconds: a totalTimerValue of 30 gives now + 30000.
        if (availableLoginAttempts == 0) {
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.SC_APP_BLOCKED))
            pinCodeManager.storage.timerExpirationTimestamp =
                dateProvider.now() + pinCodeManager.pinCodeConfig.totalTimerValue * 1000
            startCountdown(pinCodeManager.pinCodeConfig.totalTimerValue)
        }
    }

    private fun decreaseLoginAttempts() {
        if (availableLoginAttempts > 0) {
            availableLoginAttempts--
        }
    }

    private fun displayErrorMessage() {
        hideErrorMessage()
        // With 3, 4 or 5 attempts left the plain invalid-code message is shown; with 0–2 (or more
        // than 5) the ERROR_INVALID_CODE_UNINSTALL_APP message is shown instead.
        val errorMessage = if (availableLoginAttempts in 3..5) {
            PinErrorMessage.ERROR_INVALID_CODE.message
        } else {
            PinErrorMessage.ERROR_INVALID_CODE_UNINSTALL_APP.message
        }
        errorMessageObservable.value = errorMessage
    }

    private fun resetLoginAttempts() {
        availableLoginAttempts = pinCodeManager.pinCodeConfig.loginAttempts
    }

    private fun resetTimerAndAttempts() {
        // The stored -1 is the "no lockout" marker that onScreenVisible tests with `< 0`; the
        // running timer itself is not stopped here.
        countdown.value = -1
        storage.timerExpirationTimestamp = -1
        showContactSupportPopup.value = null
        resetLoginAttempts()
    }

    open fun onContactSupportBubbleClick() {
        analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.SC_APP_BLOCK_SUPPORT_REDIRECT))
    }

    override fun onDigitTyped(digit: String) {
        hideErrorMessage()
        onCheckDigitTypedDelay {
            // Extra digits after the PIN is full are dropped.
            if (enteredPin.value.length < pinCodeManager.pinLength) {
                enteredPin.value += digit
            }

            // The PIN is checked only once it is full length, so shorter input is never judged.
            if (enteredPin.value.length == pinCodeManager.pinLength) {
                if (secureStorage.pin.value == enteredPin.value) {
                    clearPinCode(0)
                    hideErrorMessage()
                    resetLoginAttempts()
                    pinCodeManager.showPinUnlock.value = false
                } else {
                    decreaseLoginAttempts()
                    displayErrorMessage()
                    clearPinCode(pinCodeManager.wrongPinClearTime)
                }
                // Runs after both outcomes, but a match has just refilled the attempts, so only a
                // wrong PIN that leaves zero attempts starts a lockout.
                checkForTimer()
            }
        }
    }

    fun onScreenVisible() {
        isBiometryButtonVisible.value =
            pinCodeManager.isBiometryLoginAllowed && pinCodeManager.isBiometrySupported

        // Integer division truncates to whole seconds: 1500 ms left resumes at 1, and 900 ms left
        // resets. A stored -1 (no timer) gives a negative diff and keeps the remaining attempts.
        val diff: Long = (storage.timerExpirationTimestamp - dateProvider.now()) / 1000
        // The lockout is still running, so the countdown resumes with the seconds left.
        if (diff > 0) {
            startCountdown(diff.toInt())
        } else if (storage.timerExpirationTimestamp < 0) {
            countdown.value = -1
            showContactSupportPopup.value = null
        } else {
            resetTimerAndAttempts()
        }

        // Biometrics are offered automatically only when no lockout countdown is showing.
        if (pinCodeManager.isBiometryLoginAllowed && countdown.value == -1) {
            authenticate()
        }
    }

    fun onTimerExpired() {
        resetTimerAndAttempts()
        // The popup appears only for a non-blank contactSupportUrl; resetTimerAndAttempts has just
        // cleared it.
        showContactSupportPopup.value = if (pinCodeManager.pinCodeConfig.contactSupportUrl.isNotBlank()) Unit else null
    }

    fun startCountdown(countdownValue: Int) {
        // Setting countdown here switches the keyboard to the timer at once, before the first tick
        // arrives.
        countdown.value = countdownValue
        timer.start(countdownValue)
    }
}
