/*
 * Biometrics step of the onboarding flow. It builds a PIN setup view model from the view state in
 * its navigation arguments and binds it to the layout. It then follows each navigation target the
 * view model emits. It extends DisabledBackFragment.
 */
package com.orange.omnis.lockscreen.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingBiometricsBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.DisabledBackFragment
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import org.kodein.di.direct
import org.kodein.di.generic.factory

class OnboardingBiometricsFragment : DisabledBackFragment() {

    private val navArgs: OnboardingBiometricsFragmentArgs by navArgs()
    private lateinit var pinSetupViewModel: PinSetupFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The Kodein factory takes a PinViewState, so the view model is built for the passed
        // state. It is created here because the binding below needs it.
        pinSetupViewModel = kodein.direct.factory<PinViewState, PinSetupFragmentViewModel>().invoke(navArgs.viewState)

        val binding: FragmentOnboardingBiometricsBinding = FragmentOnboardingBiometricsBinding.inflate(inflater, container, false)

        binding.apply {
            // Using the view lifecycle stops bound LiveData updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = pinSetupViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model which screen is shown before navigation is observed.
        pinSetupViewModel.onEnterScreen(ViewModelScreen.BIOMETRY)
        pinSetupViewModel.navigateToObservable.observe(viewLifecycleOwner) {
            safeNavigateTo(it)
        }
    }
}
