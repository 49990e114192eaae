/*
 * Declares what a PIN screen view model offers its UI. It exposes state flows that the view can
 * read and write: the typed PIN, the error message, biometry button visibility, screen state and
 * PIN visibility. It also declares handlers for keypad, setup, back and biometry events. The view
 * observes the flows and forwards user actions to these handlers.
 */
package com.orange.omnis.lockscreen

import dev.icerock.moko.resources.StringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface BasePinViewModel {

    val title: StringResource
    val subtitle: StringResource?

    val enteredPin: MutableStateFlow<String>
    val isBackButtonVisible: Boolean

    val currentStep: Flow<Int>
    val totalSteps: Int
    val keyboardState: Flow<KeyboardState>

    val errorMessageObservable: MutableStateFlow<StringResource?>

    val isBiometryButtonVisible: MutableStateFlow<Boolean>
    val viewModelState: MutableStateFlow<ViewModelState>

    val pinVisibility: MutableStateFlow<PinVisibility>

    fun onEnterScreen(state: ViewModelScreen)
    fun clearPinCode(delay: Long)

    fun onDigitTyped(digit: String)
    fun onBackspaceClick()
    fun onSetupContinueButtonClick()
    fun onSkipBiometryButtonClick()
    fun onBiometryButtonClick()
    fun onSetupSkipClick()
    fun onBackClick()
    fun onSecureAppButtonClick()

    fun onBiometryVerificationSuccessful()
    fun onBiometryVerificationFailed()

    enum class PinVisibility {
        VISIBLE,
        INVISIBLE
    }

    sealed class KeyboardState {
        object Keyboard : KeyboardState()
        class Timer(val value: Int = -1) : KeyboardState() {
            /**
             * Two timers are equal only when their values match, and anything that is not a Timer
             * compares unequal. hashCode returns the value, so equal timers hash alike.
             */
            override fun equals(other: Any?): Boolean {
                return value == if (other is Timer) other.value else false
            }

            override fun hashCode(): Int {
                return value
            }
        }
    }
}
