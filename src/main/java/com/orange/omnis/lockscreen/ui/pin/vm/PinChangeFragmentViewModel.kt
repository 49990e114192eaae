/*
 * Adapts the shared PIN-change logic of PinChangeViewModel to the LiveData contracts of the PIN
 * entry and success screens. Entered digits, the current step and error messages are streamed from
 * the parent's flows, and title, subtitle and error texts are turned into string resource ids. An
 * init coroutine watches the change state and, ignoring EnterOld, posts a NavDirections to
 * navigateToObservable. The success screen's continue action then fires
 * lockscreenDismissObservable.
 */
package com.orange.omnis.lockscreen.ui.pin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import androidx.navigation.NavDirections

import com.orange.omnis.lockscreen.PinChangeViewModel
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.SuccessState
import com.orange.omnis.lockscreen.ViewModelState
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.common.SingleLiveData
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.lockscreen.extensions.asSingle
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.ui.pin.PinChangeFragmentDirections
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate

import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class PinChangeFragmentViewModel(
    pinCodeManager: PinCodeManager,
    viewState: PinViewState,
    dateProvider: DateProvider,
    delayProvider: DelayProvider
) : PinChangeViewModel(pinCodeManager, dateProvider, delayProvider), PinFragmentDelegate, PinSuccessDelegate {

    override val enteredPinLiveData: MutableLiveData<String> = enteredPin.asLiveData().asMutable()

    override val currentStepLiveData: LiveData<Int> = currentStep.asLiveData()

    override val pinTitle: Int
        get() = title.resourceId

    /**
     * With no subtitle, the empty-string resource is used, so the view always gets a valid id.
     */
    override val pinSubtitle: Int
        get() = subtitle?.resourceId ?: R.string.lockscreen_empty_string

    override val totalStepsValue: Int = totalSteps

    /**
     * A null error maps to the empty-string resource, which stands for no error.
     */
    override val errorMessageLiveData: LiveData<Int> = errorMessageObservable
        .asLiveData().map { errorText -> errorText?.resourceId ?: R.string.lockscreen_empty_string }

    /**
     * True for any resource id other than the empty string, so clearing the error also clears the
     * wrong-PIN flag.
     */
    override val isWrongPinLiveData: LiveData<Boolean> = errorMessageLiveData
        .map { errorMessage -> errorMessage != R.string.lockscreen_empty_string }

    val navigateToObservable: LiveData<NavDirections> = SingleLiveData()

    init {
        viewModelScope.launch {
            viewModelState
                .filterNot { state -> state == ViewModelState.EnterOld }
                .collect { state ->
                    navigateToObservable.asSingle().value = when (state) {
                        // EnterNew uses the without-history direction while Confirm uses the plain
                        // one, and both carry the ChangeState argument. Any state other than these
                        // three throws, which ends the collecting coroutine.
                        ViewModelState.EnterNew -> PinChangeFragmentDirections.navigateToPinFragmentChangeSelfWithoutHistory(viewState, ChangeState.ENTER_NEW)
                        is ViewModelState.Confirm -> PinChangeFragmentDirections.navigateToPinFragmentChangeSelf(viewState, ChangeState.CONFIRM)
                        is ViewModelState.Success -> PinChangeFragmentDirections.navigateToPinChangeSuccessFragment()
                        else -> throw IllegalStateException("Illegal PIN change state: $state")
                    }
                }
        }
    }

    /**
     * Step value passed as a navigation argument to the PIN fragment.
     */
    enum class ChangeState {
        ENTER_OLD, ENTER_NEW, CONFIRM
    }

    /**
     * These three values are fixed for PIN change; only isPinInputEnabled is later updated,
     * through updatePinInputEnabled.
     */
    override val successStateLiveData: LiveData<SuccessState?> = MutableLiveData(SuccessState.PIN_CHANGE)
    override val isContactSupportVisible: LiveData<Boolean> = MutableLiveData(false)
    override val isPinInputEnabled: LiveData<Boolean> = MutableLiveData(true)

    override fun onContactSupportClick() { /* Do nothing */
    }

    override fun onBackspaceTappedLong(): Boolean {
        // Clears the typed PIN with a zero delay.
        clearPinCode(0L)
        return false
    }

    override fun onSuccessOrUnsecuredContinueClick() {
        lockscreenDismissObservable.asSingle().call()
    }

    fun updatePinInputEnabled(isEnabled: Boolean) {
        // The field is exposed as read-only LiveData, so it is written through asMutable.
        isPinInputEnabled.asMutable().value = isEnabled
    }

    val lockscreenDismissObservable: LiveData<Unit> = SingleLiveData()
}
