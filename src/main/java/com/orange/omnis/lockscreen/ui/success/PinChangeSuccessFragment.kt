/*
 * Shows the success screen after a PIN change. The view model is built from the Kodein container
 * for the CHANGE view state and bound to the inflated layout. It must be assigned in onCreateView
 * before onViewCreated uses it. Observers scoped to the view lifecycle then finish the activity on
 * dismissal or navigate to each requested target.
 */
package com.orange.omnis.lockscreen.ui.success

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentPinSuccessBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.DisabledBackFragment
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel

class PinChangeSuccessFragment : DisabledBackFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinViewModel: PinChangeFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Factory binding keyed on the view state, resolved without a tag
        pinViewModel = kodein.direct
            .dkodein.Factory(
                TT(object : TypeReference<PinViewState>() {}),
                TT(object : TypeReference<PinChangeFragmentViewModel>() {}),
                null
            )(PinViewState.CHANGE)

        val binding = FragmentPinSuccessBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.successDelegate = pinViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinViewModel.onEnterScreen(ViewModelScreen.SUCCESS)
        // A dismissal event closes the whole hosting activity, not just this screen.
        pinViewModel.lockscreenDismissObservable.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        pinViewModel.navigateToObservable.observe(viewLifecycleOwner) {
            // Each emitted destination goes through safeNavigateTo.
            safeNavigateTo(it)
        }
    }
}
