/*
 * Runs PIN setup onboarding as a state machine held in viewModelState, moving through welcome, new
 * PIN, confirmation, optional biometry, and then success or unsecured. Typed digits pass a time
 * throttle into enteredPin. When the PIN reaches pinLength, the first entry becomes a Confirm
 * state that carries it. The second entry is compared with it, and a match stores a Pin in
 * pinCodeManager. Title, subtitle, back visibility and step number are derived from the current
 * state on each read, and they throw for states they don't handle. Biometry choices write
 * isBiometryLoginAllowed before settling on Success.
 */
package com.orange.omnis.lockscreen

import dev.icerock.moko.resources.StringResource
import com.orange.omnis.lockscreen.common.CommonViewModel
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.model.DEFAULT_NUM_OF_STEPS_WITHOUT_BIOMETRY
import com.orange.omnis.lockscreen.model.DEFAULT_NUM_OF_STEPS_WITH_BIOMETRY
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.model.PinSetupFlowSteps
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class PinSetupViewModel(
    open val pinCodeManager: PinCodeManager,
    private val dateProvider: DateProvider,
    private val delayProvider: DelayProvider,
    private val biometryAuthenticator: BiometryAuthenticator? = null
) : CommonViewModel(), BasePinViewModel {

    /**
     * Starts one ONE_SECOND before construction, so the first digit passes the throttle in
     * onCheckDigitTypedDelay as long as digitTypedDelay is smaller than that offset.
     */
    private var lastDigitTypeTime = dateProvider.now() - ONE_SECOND

    override val viewModelState: MutableStateFlow<ViewModelState> =
        MutableStateFlow(ViewModelState.EnterNew)
    override val keyboardState: Flow<BasePinViewModel.KeyboardState> =
        MutableStateFlow(BasePinViewModel.KeyboardState.Keyboard)
    override val errorMessageObservable: MutableStateFlow<StringResource?> = MutableStateFlow(null)
    override val enteredPin: MutableStateFlow<String> = MutableStateFlow("")
    override val pinVisibility: MutableStateFlow<BasePinViewModel.PinVisibility> =
        MutableStateFlow(BasePinViewModel.PinVisibility.VISIBLE)
    override val isBiometryButtonVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Welcome, Success and Unsecured fall through to 0. Confirm is matched by type because it
     * carries a PIN, while the others are matched by equality.
     */
    override val currentStep: Flow<Int> = viewModelState.map {
        when {
            it == ViewModelState.EnterNew -> PinSetupFlowSteps.ENTER_NEW.stepValue
            it is ViewModelState.Confirm -> PinSetupFlowSteps.CONFIRM.stepValue
            it == ViewModelState.Biometry -> PinSetupFlowSteps.BIOMETRY.stepValue
            else -> 0
        }
    }

    /**
     * Computed from the current state on every read, so it follows each transition; any state not
     * listed throws IllegalStateException.
     */
    override val title: StringResource
        get() = when (viewModelState.value) {
            ViewModelState.Welcome -> MR.strings.security_onboarding_welcome_android_fingerprint_secure_your_application
            ViewModelState.EnterNew -> MR.strings.security_onboarding_code_setup_step1_set_a_security_code
            is ViewModelState.Confirm -> MR.strings.security_onboarding_code_setup_step2_confirm_security_code
            // Fingerprint wording is used when fingerprint is supported; otherwise the face ID
            // text is shown.
            ViewModelState.Biometry -> when {
                pinCodeManager.biometryProvider.isFingerprintBiometrySupported -> MR.strings.security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login
                else -> MR.strings.security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login
            }
            is ViewModelState.Success -> MR.strings.security_onboarding_success_code_only_great_your_application_is_secured
            ViewModelState.Unsecured -> MR.strings.security_onboarding_skipped_your_application_remains_unsecured
            else -> throw IllegalStateException("title: illegal state: ${viewModelState.value}")
        }

    override val subtitle: StringResource?
        get() = when (viewModelState.value) {
            ViewModelState.EnterNew -> MR.strings.security_onboarding_code_setup_step1_you_will_be_able_to_change
            ViewModelState.Biometry -> MR.strings.security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter
            else -> null
        }

    override val totalSteps: Int
        get() = if (pinCodeManager.isBiometrySupported) DEFAULT_NUM_OF_STEPS_WITH_BIOMETRY else DEFAULT_NUM_OF_STEPS_WITHOUT_BIOMETRY

    /**
     * Back is offered only while a PIN is being typed; Welcome has no branch and throws.
     */
    override val isBackButtonVisible: Boolean
        get() = when (viewModelState.value) {
            ViewModelState.EnterNew, is ViewModelState.Confirm -> true
            ViewModelState.Biometry, ViewModelState.Unsecured, is ViewModelState.Success -> false
            else -> throw IllegalStateException("illegal state: ${viewModelState.value}")
        }

    /**
     * Confirm goes back through onEnterScreen, which also clears the typed PIN and the error.
     * Unsecured goes back to Welcome, and any other state throws.
     */
    override fun onBackClick() {
        when (viewModelState.value) {
            is ViewModelState.Confirm -> onEnterScreen(ViewModelScreen.ENTER_NEW)
            ViewModelState.Unsecured -> onEnterScreen(ViewModelScreen.WELCOME)
            else -> throw IllegalStateException("onBackClick(): illegal state: ${viewModelState.value}")
        }
    }

    fun displayErrorMessage(message: StringResource) {
        errorMessageObservable.value = message
    }

    fun hideErrorMessage() {
        errorMessageObservable.value = null
    }

    override fun onBackspaceClick() {
        // There is nothing to remove when the PIN is empty.
        if (enteredPin.value.isEmpty()) return
        enteredPin.value = enteredPin.value.dropLast(1)
    }

    override fun onBiometryButtonClick() {
        // A face prompt is shown only when face biometry is supported and has not been allowed
        // before. On success the allowed flag is stored, so later clicks skip the prompt. In every
        // other case, enabling succeeds at once. If biometryAuthenticator is null in the face
        // branch, nothing happens.
        if (pinCodeManager.biometryProvider.isFaceBiometrySupported && !pinCodeManager.storage.wasFaceBiometryAllowed) {
            biometryAuthenticator?.authenticate { isSuccessful ->
                when (isSuccessful) {
                    true -> {
                        pinCodeManager.storage.wasFaceBiometryAllowed = true
                        onBiometryVerificationSuccessful()
                    }
                    else -> onBiometryVerificationFailed()
                }
            }
        } else {
            onBiometryVerificationSuccessful()
        }
    }

    override fun onBiometryVerificationFailed() {
        // A failed check still finishes setup, but with biometric login turned off.
        pinCodeManager.isBiometryLoginAllowed = false
        viewModelState.value = ViewModelState.Success(
            successState = SuccessState.PIN_SETUP_WITHOUT_BIOMETRY
        )
    }

    override fun onBiometryVerificationSuccessful() {
        pinCodeManager.isBiometryLoginAllowed = true
        viewModelState.value = ViewModelState.Success(SuccessState.PIN_SETUP_WITH_BIOMETRY)
    }

    /**
     * NO_DELAY clears at once. Any other value clears from a coroutine on mainCoroutineScope after
     * that many milliseconds, so a wrong PIN stays on screen briefly.
     */
    override fun clearPinCode(delay: Long) {
        when (delay) {
            NO_DELAY -> enteredPin.value = ""
            else -> mainCoroutineScope.launch {
                delay(delay)
                enteredPin.value = ""
            }
        }
    }


    /**
     * Runs onSuccess only when more than digitTypedDelay has passed since the last accepted digit;
     * rejected taps do not move lastDigitTypeTime. Example: with a delay of 300 and the last digit
     * at 1000, a tap at 1300 is dropped and one at 1301 is accepted.
     */
    fun onCheckDigitTypedDelay(onSuccess: () -> Unit) {
        val now = dateProvider.now()
        if (now - lastDigitTypeTime > delayProvider.digitTypedDelay) {
            lastDigitTypeTime = now
            onSuccess()
        }
    }

    override fun onDigitTyped(digit: String) {
        // A previous mismatch error is cleared as soon as the user types again, even if the tap is
        // then throttled.
        this.hideErrorMessage()
        onCheckDigitTypedDelay {
            // Caps the PIN at pinLength, so taps made while a delayed clear is pending add
            // nothing.
            if (enteredPin.value.length < pinCodeManager.pinLength) {
                enteredPin.value += digit
            }

            // Checked after the append, so the digit that completes the PIN triggers the
            // transition in the same call.
            if (enteredPin.value.length == pinCodeManager.pinLength) {
                when (val state = viewModelState.value) {
                    ViewModelState.EnterNew -> {
                        // The first PIN travels inside the Confirm state, and the field is emptied
                        // for re-entry.
                        viewModelState.value = ViewModelState.Confirm(enteredPin.value)
                        clearPinCode(NO_DELAY)
                    }
                    is ViewModelState.Confirm -> {
                        // Example with pinLength 4: after 1234, typing 1234 stores Pin("1234").
                        // Typing 1243 instead keeps Confirm, shows the invalid-code error and
                        // clears the field after wrongPinClearTime.
                        if (enteredPin.value == state.pinToConfirm) {
                            pinCodeManager.pin = Pin(state.pinToConfirm)
                            clearPinCode(NO_DELAY)
                            // Devices without biometry skip that step and finish without it.
                            viewModelState.value = if (pinCodeManager.isBiometrySupported) {
                                ViewModelState.Biometry
                            } else {
                                ViewModelState.Success(
                                    successState = SuccessState.PIN_SETUP_WITHOUT_BIOMETRY
                                )
                            }
                        } else {
                            clearPinCode(pinCodeManager.wrongPinClearTime)
                            displayErrorMessage(PinErrorMessage.ERROR_INVALID_CODE.message)
                        }
                    }
                    else -> throw IllegalStateException("onDigitTyped(): illegal state: ${viewModelState.value}")
                }
            }
        }
    }

    /**
     * Syncs state to the screen being shown. Each branch writes only when the state type differs,
     * so an existing Confirm keeps its PIN and an existing Success keeps its successState.
     */
    override fun onEnterScreen(state: ViewModelScreen) {
        when (state) {
            ViewModelScreen.WELCOME -> {
                clearPinCode(NO_DELAY)
                if (viewModelState.value !is ViewModelState.Welcome) {
                    viewModelState.value = ViewModelState.Welcome
                }
            }
            ViewModelScreen.ENTER_NEW -> {
                // Opening the new-PIN screen resets showPinOnboarding, the typed PIN and any
                // error.
                pinCodeManager.showPinOnboarding.value = null
                clearPinCode(NO_DELAY)
                hideErrorMessage()
                if (viewModelState.value !is ViewModelState.EnterNew) {
                    viewModelState.value = ViewModelState.EnterNew
                }
            }
            ViewModelScreen.CONFIRM -> {
                if (viewModelState.value !is ViewModelState.Confirm) {
                    // A fresh Confirm takes whatever is in enteredPin as the PIN to match.
                    viewModelState.value = ViewModelState.Confirm(enteredPin.value)
                }
            }
            ViewModelScreen.SUCCESS -> {
                if (viewModelState.value !is ViewModelState.Success) {
                    // On direct entry, the success variant comes from the stored biometric login
                    // flag.
                    viewModelState.value = ViewModelState.Success(
                        if (pinCodeManager.isBiometryLoginAllowed) SuccessState.PIN_SETUP_WITH_BIOMETRY else SuccessState.PIN_SETUP_WITHOUT_BIOMETRY
                    )
                }
            }
            ViewModelScreen.UNSECURED -> {
                if (viewModelState.value !is ViewModelState.Unsecured) {
                    viewModelState.value = ViewModelState.Unsecured
                }
            }
            ViewModelScreen.BIOMETRY -> {
                if (viewModelState.value !is ViewModelState.Biometry) {
                    viewModelState.value = ViewModelState.Biometry
                }
            }
            else -> {
                throw IllegalStateException("onEnterScreen(): illegal state: ${viewModelState.value}")
            }
        }
    }

    override fun onSecureAppButtonClick() {
        viewModelState.value = ViewModelState.Welcome
    }

    override fun onSetupContinueButtonClick() {
        viewModelState.value = ViewModelState.EnterNew
        // Accepting and skipping the welcome screen both record that it was handled.
        pinCodeManager.welcomeScreenAcceptedOrDismissed = true
    }

    override fun onSetupSkipClick() {
        viewModelState.value = ViewModelState.Unsecured
        pinCodeManager.welcomeScreenAcceptedOrDismissed = true
    }

    override fun onSkipBiometryButtonClick() {
        // Skipping gives the same outcome as a failed biometric check.
        pinCodeManager.isBiometryLoginAllowed = false
        viewModelState.value = ViewModelState.Success(SuccessState.PIN_SETUP_WITHOUT_BIOMETRY)
    }
}
