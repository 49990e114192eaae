/*
 * Runs the PIN change flow on top of the setup view model. The user first verifies the current PIN
 * (EnterOld), then types a new one (EnterNew), then repeats it (Confirm). The stored PIN is
 * replaced only when the confirmation matches, after which the state becomes Success.
 * viewModelState is the shared state, and title, subtitle, step and back button visibility are all
 * derived from it. onDigitTyped drives the forward transitions, while onBackClick moves back
 * through onEnterScreen.
 */
package com.orange.omnis.lockscreen

import dev.icerock.moko.resources.StringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.model.DEFAULT_NUM_OF_STEPS_PIN_CHANGE
import com.orange.omnis.lockscreen.model.Pin
import com.orange.omnis.lockscreen.model.PinChangeFlowSteps

open class PinChangeViewModel(
  pinCodeManager: PinCodeManager,
  dateProvider: DateProvider,
  delayProvider: DelayProvider
) : PinSetupViewModel(pinCodeManager, dateProvider, delayProvider) {

    /**
     * Starts at EnterOld, so the flow opens by checking the current PIN. Every getter below reads
     * this value.
     */
    override val viewModelState = MutableStateFlow<ViewModelState>(ViewModelState.EnterOld)

    /**
     * Maps each entry state to its step number. Any other state, Success for example, maps to 0.
     */
    override val currentStep: Flow<Int> = viewModelState.map {
        when (it) {
            ViewModelState.EnterOld -> PinChangeFlowSteps.ENTER_OLD.stepValue
            ViewModelState.EnterNew -> PinChangeFlowSteps.ENTER_NEW.stepValue
            is ViewModelState.Confirm -> PinChangeFlowSteps.CONFIRM.stepValue
            else -> 0
        }
    }
    override val totalSteps: Int = DEFAULT_NUM_OF_STEPS_PIN_CHANGE
    /**
     * A subtitle exists only on the Success screen. Every other state returns null.
     */
    override val subtitle: StringResource?
        get() = when (viewModelState.value) {
            is ViewModelState.Success -> MR.strings.security_settings_code_change_success_you_will_be_able_to_use
            else -> null
        }
    override val title: StringResource
        get() {
            // Each of the four flow states has a title. Any other state throws
            // IllegalStateException through error().
            return when (viewModelState.value) {
                ViewModelState.EnterOld -> MR.strings.security_settings_code_change_old_code_enter_current_security_code
                ViewModelState.EnterNew -> MR.strings.security_settings_code_change_new_code_1_enter_new_security_code
                is ViewModelState.Confirm -> MR.strings.security_settings_code_change_new_code_2_confirm_new_security_code
                is ViewModelState.Success -> MR.strings.security_settings_code_change_success_great_your_code_has_been_changed
                else -> error("title: illegal state: ${viewModelState.value}")
            }
        }

    /**
     * The back button is shown on EnterOld and hidden on EnterNew. All other states use the
     * parent's rule.
     */
    override val isBackButtonVisible: Boolean
        get() = when (viewModelState.value) {
            ViewModelState.EnterOld -> true
            ViewModelState.EnterNew -> false
            else -> super.isBackButtonVisible
        }

    override fun onBackClick() {
        // Steps one screen back: EnterNew returns to ENTER_OLD and Confirm returns to ENTER_NEW.
        // EnterOld or any other state throws. The move goes through onEnterScreen, so that
        // screen's reset steps run.
        val newState = when (viewModelState.value) {
            ViewModelState.EnterNew -> ViewModelScreen.ENTER_OLD
            is ViewModelState.Confirm -> ViewModelScreen.ENTER_NEW
            else -> error("onBackClick(): illegal state: ${viewModelState.value}")
        }
        onEnterScreen(newState)
    }

    override fun onDigitTyped(digit: String) {
        // Any earlier error is cleared before the new digit is handled inside
        // onCheckDigitTypedDelay.
        hideErrorMessage()
        onCheckDigitTypedDelay {
            // Digits past pinLength are dropped, so enteredPin never grows beyond it. With a
            // length of 4, a fifth digit typed before the field is cleared is ignored.
            if (enteredPin.value.length < pinCodeManager.pinLength) {
                enteredPin.value += digit
            }

            // Only a complete PIN triggers a check or a state change. Shorter input just
            // accumulates.
            if (enteredPin.value.length == pinCodeManager.pinLength) {
                when (val state = viewModelState.value) {
                    ViewModelState.EnterOld -> {
                        // On a match with the stored PIN, the flow moves on and the input is
                        // cleared at once. On a mismatch, the error is shown and clearing waits
                        // for wrongPinClearTime.
                        if (pinCodeManager.pin.value == enteredPin.value) {
                            viewModelState.value = ViewModelState.EnterNew
                            clearPinCode(0L)
                        } else {
                            displayErrorMessage(PinErrorMessage.ERROR_INVALID_CODE.message)
                            clearPinCode(pinCodeManager.wrongPinClearTime)
                        }
                    }
                    ViewModelState.EnterNew -> {
                        // The new PIN is held only inside the Confirm state. Nothing is written to
                        // pinCodeManager yet.
                        viewModelState.value = ViewModelState.Confirm(enteredPin.value)
                        clearPinCode(0L)
                    }
                    is ViewModelState.Confirm -> {
                        // A mismatch keeps the same Confirm state and its pinToConfirm, so the
                        // user retries the confirmation rather than the new PIN.
                        if (enteredPin.value == state.pinToConfirm) {
                            pinCodeManager.pin = Pin(state.pinToConfirm)
                            clearPinCode(0L)
                            viewModelState.value = ViewModelState.Success(SuccessState.PIN_CHANGE)
                        } else {
                            clearPinCode(pinCodeManager.wrongPinClearTime)
                            displayErrorMessage(PinErrorMessage.ERROR_INVALID_CODE.message)
                        }
                    }
                    else -> error("onDigitTyped(): illegal state: ${viewModelState.value}")
                }
            }
        }
    }

  /**
   * ENTER_OLD resets the entered PIN and the error message, then sets EnterOld if the state is not
   * already EnterOld. SUCCESS keeps any existing Success state, whatever its SuccessState, and
   * otherwise sets Success with PIN_CHANGE. Other screens are handled by the parent.
   */
  public override fun onEnterScreen(state: ViewModelScreen) {
    when (state) {
      ViewModelScreen.ENTER_OLD -> {
        clearPinCode(0L)
        errorMessageObservable.value = null
        if (viewModelState.value !is ViewModelState.EnterOld) {
          viewModelState.value = ViewModelState.EnterOld
        }
      }
      ViewModelScreen.SUCCESS -> {
        if (viewModelState.value !is ViewModelState.Success) {
          viewModelState.value = ViewModelState.Success(SuccessState.PIN_CHANGE)
        }
      }
      else -> super.onEnterScreen(state)
    }
  }
}
