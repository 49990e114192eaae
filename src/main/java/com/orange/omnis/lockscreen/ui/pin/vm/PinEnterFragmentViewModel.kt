/*
 * Adapts the PIN unlock logic inherited from PinUnlockViewModel to a fragment screen by turning
 * the parent's flows (entered PIN, error message, step, contact-support state, keyboard state)
 * into LiveData that the fragment binds through PinFragmentDelegate. A coroutine started at
 * construction watches the keyboard state and drives the countdown dialog. One-shot SingleLiveData
 * events signal the dialog and the support screen. As a lifecycle observer, it must be registered
 * on the fragment's lifecycle so that resuming reaches onScreenVisible.
 */
package com.orange.omnis.lockscreen.ui.pin.vm

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.orange.omnis.lockscreen.BasePinViewModel
import com.orange.omnis.lockscreen.BiometryAuthenticatorMain
import com.orange.omnis.lockscreen.PinUnlockViewModel
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.common.SingleLiveData
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.lockscreen.extensions.asSingle
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.timer.CountdownTimer
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections

class PinEnterFragmentViewModel(
  pinCodeManager: PinCodeManager,
  override val biometryAuthenticator: BiometryAuthenticatorMain,
  storage: Storage,
  secureStorage: SecureStorage,
  dateProvider: DateProvider,
  timer: CountdownTimer,
  analytics: KmAnalytics,
  delayProvider: DelayProvider
) : PinUnlockViewModel(
  pinCodeManager,
  biometryAuthenticator,
  storage,
  secureStorage,
  dateProvider,
  timer,
  analytics,
  delayProvider,
), PinFragmentDelegate, DefaultLifecycleObserver {


  val navigateToObservable: LiveData<NavDirections> = SingleLiveData<NavDirections>()
  val showCountdownDialogObservable: LiveData<Boolean> = SingleLiveData<Boolean>()
  val showContactSupportActivityObservable: LiveData<Boolean> = SingleLiveData<Boolean>()

  override val enteredPinLiveData = enteredPin.asLiveData().asMutable()

  /**
   * A null error maps to the empty-string resource, so the view still gets a resource id when
   * there is no error.
   */
  override val errorMessageLiveData = errorMessageObservable.asLiveData().map {
    it?.resourceId ?: R.string.lockscreen_empty_string
  }

  /**
   * True whenever the id differs from the empty-string placeholder; for example, a null error
   * gives the empty id, which gives false.
   */
  override val isWrongPinLiveData = errorMessageLiveData.map {
    !(it == R.string.lockscreen_empty_string)
  }

  override val isPinInputEnabled: LiveData<Boolean> = MutableLiveData(true)

  override val totalStepsValue = totalSteps
  override var currentStepLiveData: LiveData<Int> = currentStep.asLiveData()
  override val pinSubtitle: Int
    @StringRes get() = subtitle?.resourceId ?: R.string.lockscreen_empty_string

  override val pinTitle: Int
    @StringRes get() = title.resourceId

  /**
   * Visible whenever showContactSupportPopup holds any non-null value.
   */
  override val isContactSupportVisible = showContactSupportPopup.asLiveData().map { it != null }


  val countdownProgressLiveData: LiveData<Int> = MutableLiveData(0)
  val countdownTextLiveData: LiveData<String> = MutableLiveData("")
  /**
   * Read once at construction from the PIN config and used as the progress maximum.
   */
  val countdownMaximumValue: Int = pinCodeManager.pinCodeConfig.totalTimerValue

  init {
    mainCoroutineScope.launch {
      keyboardState.collect {
        // Each Timer emission updates the progress and text with its value and shows the dialog
        // again; Keyboard hides it, and any other state leaves the dialog as it is.
        if (it is BasePinViewModel.KeyboardState.Timer) {
          countdownProgressLiveData.asMutable().value = it.value
          countdownTextLiveData.asMutable().value = it.value.toString()
          showCountdownDialogObservable.asSingle().value = true
        } else if (it == BasePinViewModel.KeyboardState.Keyboard) {
          showCountdownDialogObservable.asSingle().value = false
        }
      }
    }
  }

  override fun onBackspaceTappedLong(): Boolean {
    clearPinCode(0L)
    return false
  }

  /**
   * Fires the support-screen event before the parent handles the bubble click.
   */
  override fun onContactSupportClick() {
    showContactSupportActivityObservable.asSingle().call()
    super<PinUnlockViewModel>.onContactSupportBubbleClick()
  }

  override fun onSuccessOrUnsecuredContinueClick() {
  }

  /**
   * Calls onScreenVisible on every resume, not just on the first display.
   */
  override fun onResume(owner: LifecycleOwner) {
    super<DefaultLifecycleObserver>.onResume(owner)
    onScreenVisible()
  }


}
