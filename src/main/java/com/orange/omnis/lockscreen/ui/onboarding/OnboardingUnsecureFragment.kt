/*
 * Shows the onboarding screen for an unsecured device, using a PinSetupFragmentViewModel built for
 * the SETUP_ONBOARDING state. onCreateView has to run first, because it creates the view model
 * that onViewCreated reads. While the view is started, the fragment collects the pin code
 * manager's showPinOnboarding flag and finishes the activity when the flag becomes false. It also
 * passes each navigation destination from the view model to safeNavigateTo.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingUnsecureBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.ui.BaseFragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.kodein.di.direct
import org.kodein.di.generic.factory

class OnboardingUnsecureFragment : BaseFragment() {

    private lateinit var pinSetupViewModel: PinSetupFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation gets a new view model from the Kodein factory keyed by PinViewState;
        // this assigns the lateinit field before onViewCreated uses it.
        pinSetupViewModel = kodein.direct
            .factory<PinViewState, PinSetupFragmentViewModel>()(PinViewState.SETUP_ONBOARDING)

        val binding = FragmentOnboardingUnsecureBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops data-bound updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = pinSetupViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinSetupViewModel.onEnterScreen(ViewModelScreen.UNSECURED)

        val showPinOnboarding = pinSetupViewModel.pinCodeManager.showPinOnboarding.filterNotNull()
        // Nulls are dropped and only false passes, so a true value never finishes the activity.
        val showPinOnboardingfalse: Flow<Boolean> = showPinOnboarding.filter { !it }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showPinOnboardingfalse.collect {
                    // finish Activity
                    requireActivity().finish()
                    // After 3000 ms the shared flag is set back to null on the main looper.
                    // filterNotNull skips that null, so collectors get nothing until the flag is
                    // set again.
                    Handler(Looper.getMainLooper()).postDelayed({ pinSetupViewModel.pinCodeManager.showPinOnboarding.value = null }, 3000)
                }
            }
        }

        // The destination is force-unwrapped, so a null emission throws.
        pinSetupViewModel.navigateToObservable.observe(
            viewLifecycleOwner
        ) { destinationId ->
            safeNavigateTo(destinationId!!)
        }
    }
}
