/*
 * Shows the onboarding welcome screen and reacts to its PIN-setup view model. The view model is
 * fetched from Kodein with the onboarding view state and bound to the inflated layout. Once the
 * view exists, the fragment reports entry to the welcome screen and closes the activity when the
 * PIN manager's onboarding flag becomes false. It also forwards each navigation event to
 * safeNavigateTo. onCreateView must run before onViewCreated, because the lateinit view model is
 * assigned only there.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingWelcomeBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.ui.BaseFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * On Boarding Welcome Fragment
 *
 */
class OnboardingWelcomeFragment : BaseFragment() {

    /////////////////////////////////////////////////////////////////////////
    // Properties
    /////////////////////////////////////////////////////////////////////////

    private lateinit var pinSetupViewModel: PinSetupFragmentViewModel

    /////////////////////////////////////////////////////////////////////
    // Override BaseFragment
    /////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is obtained here rather than in onViewCreated because the binding below
        // needs it at inflation time.
        pinSetupViewModel = kodein.direct.instance(arg = PinViewState.SETUP_ONBOARDING)
        return FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
            .apply {
                // Tying the binding to the view lifecycle lets layout expressions observe LiveData
                // only while the view exists.
                lifecycleOwner = viewLifecycleOwner
                viewModel = pinSetupViewModel
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pinSetupViewModel.run {
            onEnterScreen(ViewModelScreen.WELCOME)

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it returns to that state, so the flag is not acted on while the screen is
                // stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only a non-null false value gets through; true and null are dropped, which
                    // is why the reset to null below does not trigger another finish.
                    pinCodeManager.showPinOnboarding.filterNotNull().filter { !it }.collect {
                        // PIN onboarding welcome page is not to be shown
                        // anymore, close app
                        requireActivity().finish()

                        // and reset the value
                        pinCodeManager.showPinOnboarding.value = null
                    }
                }
            }

            // Observing with the view lifecycle owner removes this observer when the view is
            // destroyed, so a recreated view does not stack duplicate observers.
            navigateToObservable.observe(viewLifecycleOwner) {
                safeNavigateTo(it)
            }
        }
    }
}
