/*
 * Fragment shown once PIN setup has succeeded. It builds its view model from the view state passed
 * in the navigation arguments and binds it to the layout as the success delegate. When the view is
 * created, it reports the SUCCESS screen. It then waits for the PIN manager's onboarding flag to
 * become false, at which point it returns RESULT_OK and closes the host activity. Navigation
 * requests from the view model are forwarded to safe navigation.
 */
package com.orange.omnis.lockscreen.ui.success

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentPinSuccessBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.DisabledBackFragment
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class PinSetupSuccessFragment : DisabledBackFragment() {

    private val navArgs: PinSetupSuccessFragmentArgs by navArgs()
    private lateinit var pinViewModel: PinSetupFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lateinit view model must be assigned here, before onViewCreated, because
        // onViewCreated uses it right away.
        pinViewModel = kodein.direct.instance<PinViewState, PinSetupFragmentViewModel>(arg = navArgs.viewState)
        return FragmentPinSuccessBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            successDelegate = pinViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinViewModel.onEnterScreen(ViewModelScreen.SUCCESS)
        // Emits only when the flag holds a non-null false value; null and true are both dropped.
        val onboardingDone = pinViewModel.pinCodeManager.showPinOnboarding
            .filterNotNull()
            .filter { !it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onboardingDone.collect {
                    requireActivity().apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    // Clear the onboarding flag after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Once the flag is null, the filters above pass nothing until a non-null
                        // false is set again.
                        pinViewModel.pinCodeManager.showPinOnboarding.value = null
                    }, 3000)
                }
            }
        }
        // Bound to the view lifecycle, so navigation events stop being handled once the view is
        // destroyed.
        pinViewModel.navigateToObservable.observe(viewLifecycleOwner) {
            safeNavigateTo(it)
        }
    }
}
