/*
 * Backs the PIN setup screens by turning the parent onboarding view model's flows into LiveData
 * for the PIN fragment and its success screen. The init block collects viewModelState for as long
 * as mainCoroutineScope runs. It turns each state into a navigation direction and publishes it on
 * navigateToObservable. When viewState is SETUP, the Welcome and EnterNew states are dropped, so
 * they never trigger navigation.
 */
package com.orange.omnis.lockscreen.ui.pin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections

import com.orange.omnis.lockscreen.NavGraphPinSetupDirections
import com.orange.omnis.lockscreen.NavGraphPinSetupOnboardingDirections
import com.orange.omnis.lockscreen.PinOnboardingViewModel
import com.orange.omnis.lockscreen.ResourceIds
import com.orange.omnis.lockscreen.SuccessState
import com.orange.omnis.lockscreen.ViewModelState
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.common.SingleLiveData
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.lockscreen.extensions.asSingle
import com.orange.omnis.lockscreen.extensions.filter
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.ui.onboarding.OnboardingWelcomeFragmentDirections
import com.orange.omnis.lockscreen.ui.pin.PinSetupFragmentDirections
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate

import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class PinSetupFragmentViewModel(
    pinCodeManager: PinCodeManager,
    viewState: PinViewState,
    analytics: KmAnalytics,
    dateProvider: DateProvider,
    delayProvider: DelayProvider
) : PinOnboardingViewModel(pinCodeManager, analytics, dateProvider, delayProvider),
    PinFragmentDelegate,
    PinSuccessDelegate {

    /*
     * Setup step passed as an argument to the pin setup destinations
     */
    enum class SetupState {
        ENTER,
        CONFIRM
    }

    /**
     * Declared read-only; the init collector writes to it through asSingle().
     */
    val navigateToObservable: LiveData<NavDirections> = SingleLiveData()

    /**
     * The cast in map holds because the filter lets only Success states through.
     */
    override val successStateLiveData: LiveData<SuccessState?> = viewModelState.asLiveData().filter { it is ViewModelState.Success }
        .map { (it as ViewModelState.Success).successState }

    override val enteredPinLiveData: MutableLiveData<String> = enteredPin.asLiveData().asMutable()
    /**
     * A null error maps to the empty string resource, so observers always receive an Int.
     */
    override val errorMessageLiveData: LiveData<Int> = errorMessageObservable.asLiveData()
        .map { it?.resourceId ?: ResourceIds.string.lockscreen_empty_string }
    /**
     * True for any error resource other than the empty string; for example, a null error becomes
     * the empty string and gives false.
     */
    override val isWrongPinLiveData: LiveData<Boolean> = errorMessageLiveData.map { it != ResourceIds.string.lockscreen_empty_string }
    override val totalStepsValue = totalSteps
    override var currentStepLiveData = currentStep.asLiveData()

    /**
     * Never changed in this class, so it stays false.
     */
    override val isContactSupportVisible: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts enabled; only updatePinInputEnabled changes it.
     */
    override val isPinInputEnabled: LiveData<Boolean> = MutableLiveData(true)

    init {
        // Skipped only when viewState is SETUP; in other view states these states still navigate.
        val noNavigationFor = arrayOf(
            ViewModelState.Welcome,
            ViewModelState.EnterNew
        )
        this.mainCoroutineScope.launch {
            // filterNot drops a state only when the predicate returns true; for example, Welcome
            // with viewState SETUP is dropped, but with any other viewState it navigates to the
            // welcome fragment.
            viewModelState.filterNot {
                when {
                    viewState != PinViewState.SETUP -> false
                    it in noNavigationFor -> true
                    else -> false
                }
            }.collect {
                navigateToObservable.asSingle().value = when (it) {
                    ViewModelState.Welcome -> NavGraphPinSetupOnboardingDirections.navigateToOnboardingWelcomeFragmentGlobal()
                    // EnterNew and Confirm share the PIN setup fragment; SetupState tells it
                    // whether to show the enter step or the confirm step.
                    ViewModelState.EnterNew -> OnboardingWelcomeFragmentDirections.navigateToPinSetupGraph(
                        viewState,
                        SetupState.ENTER
                    )
                    is ViewModelState.Confirm -> PinSetupFragmentDirections.navigateToPinFragmentSetupSelf(
                        viewState,
                        SetupState.CONFIRM
                    )
                    ViewModelState.Biometry -> PinSetupFragmentDirections.navigateToSetupBiometricsFragment(viewState)
                    is ViewModelState.Success -> NavGraphPinSetupDirections.navigateToSetupSuccessFragment(
                        viewState
                    )
                    // States with no match of their own fall through to the welcome fragment.
                    ViewModelState.Unsecured -> OnboardingWelcomeFragmentDirections.navigateToOnboardingUnsecureFragment()
                    else -> NavGraphPinSetupOnboardingDirections.navigateToOnboardingWelcomeFragmentGlobal()
                }
            }
        }
    }

    /*
     * Returns the subtitle's string resource, or the empty string resource when there is no subtitle
     */
    override val pinSubtitle: Int get() = subtitle?.resourceId ?: ResourceIds.string.lockscreen_empty_string

    override val pinTitle: Int get() = title.resourceId

    override fun onBackspaceTappedLong(): Boolean {
        // Clears the entered PIN with a zero delay; the call then returns false.
        clearPinCode(0L)
        return false
    }

    override fun onContactSupportClick() {
    }

    override fun onSuccessOrUnsecuredContinueClick() {
        // Switches off the onboarding flag on the shared manager once the user continues from the
        // success or unsecured screen.
        pinCodeManager.showPinOnboarding.value = false
    }

    fun updatePinInputEnabled(isEnabled: Boolean) {
        // Writes through asMutable because the property is exposed only as LiveData.
        isPinInputEnabled.asMutable().value = isEnabled
    }
}
