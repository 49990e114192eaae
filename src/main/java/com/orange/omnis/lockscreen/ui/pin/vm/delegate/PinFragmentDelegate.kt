/*
 * Declares the state and input callbacks a PIN entry screen binds to: writable holders for the
 * typed PIN and biometry-button visibility, read-only streams for step progress, wrong-PIN state,
 * error message, contact-support visibility and input enabling, plus fixed title, subtitle,
 * step-count and back-button values.
 */
package com.orange.omnis.lockscreen.ui.pin.vm.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

interface PinFragmentDelegate {
    val isBiometryButtonVisible: MutableStateFlow<Boolean>
    val enteredPinLiveData: MutableLiveData<String>
    val pinTitle: Int
    val pinSubtitle: Int
    val isContactSupportVisible: LiveData<Boolean>
    val currentStepLiveData: LiveData<Int>
    val totalStepsValue: Int
    val isWrongPinLiveData: LiveData<Boolean>
    val errorMessageLiveData: LiveData<Int>
    val isPinInputEnabled: LiveData<Boolean>
    val isBackButtonVisible: Boolean

    //Interactions
    fun onDigitTyped(digit: String)
    fun onBackspaceClick()
    fun onContactSupportClick()
    fun onBiometryButtonClick()
    fun onBackspaceTappedLong(): Boolean
    fun onSuccessOrUnsecuredContinueClick()
}
