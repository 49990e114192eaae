/*
 * Builds the navigation actions available from the welcome screen. The companion's factory methods
 * return NavDirections for three actions, and one of them delegates to the global action defined
 * on the onboarding graph. The action to the PIN setup graph carries two arguments, which default
 * to SETUP and ENTER. Those arguments are packed into a fresh Bundle on every read of arguments.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.omnis.lockscreen.NavGraphPinSetupOnboardingDirections
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import java.io.Serializable

/**
 * The private constructor means this class is used only through its nested type and companion
 * functions, never as an instance.
 */
class OnboardingWelcomeFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same viewState and setupState compare equal.
     */
    data class NavigateToPinSetupGraph(
        val viewState: PinViewState = PinViewState.SETUP,
        val setupState: PinSetupFragmentViewModel.SetupState =
            PinSetupFragmentViewModel.SetupState.ENTER
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToPinSetupGraph
        override val arguments: Bundle
            get() {
               // Arguments are stored under the keys "viewState" and "setupState", so these
               // strings are the names a receiver must use to read them.
               val result = Bundle()
               // Parcelable is checked first, so a type that is both Parcelable and Serializable
               // goes in as Parcelable; a type that is neither is left out of the Bundle.
               if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
                   result.putParcelable("viewState", this.viewState as Parcelable)
               } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
                   result.putSerializable("viewState", this.viewState as Serializable)
               }
               if (Parcelable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
                   result.putParcelable("setupState", this.setupState as Parcelable)
               } else if (Serializable::class.java.isAssignableFrom(PinSetupFragmentViewModel.SetupState::class.java)) {
                   result.putSerializable("setupState", this.setupState as Serializable)
               }
               return result
            }
    }

    companion object {
        fun navigateToOnboardingUnsecureFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.navigateToOnboardingUnsecureFragment)
        fun navigateToOnboardingWelcomeFragmentGlobal(): NavDirections =
                NavGraphPinSetupOnboardingDirections
                    .navigateToOnboardingWelcomeFragmentGlobal()
        /**
         * Called with no arguments, this gives viewState SETUP and setupState ENTER, the same
         * defaults as the data class.
         */
        fun navigateToPinSetupGraph(
            viewState: PinViewState = PinViewState.SETUP,
            setupState: PinSetupFragmentViewModel.SetupState =
                PinSetupFragmentViewModel.SetupState.ENTER
        ): NavDirections = NavigateToPinSetupGraph(viewState, setupState)
    }
}
