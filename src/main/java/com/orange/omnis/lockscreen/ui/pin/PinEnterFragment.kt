/*
 * Shows the PIN entry screen. The view model is bound as the layout's PIN delegate and also
 * observes the fragment lifecycle, and the biometric prompt is set up when the view is created. A
 * countdown bottom sheet is built in onCreateView, before onViewCreated starts observing, so
 * visibility events always find it. View model events trigger navigation, the support screen and
 * the sheet's visibility. When the PIN unlock flag turns false, the host activity is finished.
 */
package com.orange.omnis.lockscreen.ui.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.databinding.FragmentPinBinding
import com.orange.omnis.lockscreen.databinding.LayoutCountDownBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.activity.support.ContactSupportActivity
import com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Allows to perform the various action required to enter the PIN
 */
class PinEnterFragment : BaseFragment() {

    // region variables

    private lateinit var pinViewModel: PinEnterFragmentViewModel
    /**
     * Nullable so onDestroy can drop the binding.
     */
    private var fragmentLockBinding: FragmentPinBinding? = null
    private var layoutCountDownBinding: LayoutCountDownBinding? = null
    /**
     * Created once per onCreateView and nulled in onDestroy, after which visibility changes do
     * nothing.
     */
    private var materialDialog: MaterialDialog? = null

    // endregion

    // region LifeCycle

    private fun changeBottomSheetVisibility(show: Boolean) {
        // Calls show only when not already showing, and dismiss only when showing, so repeated
        // values cause no duplicate calls.
        if (show && materialDialog != null && materialDialog?.isShowing != true) {
            materialDialog?.show()
        } else if (!show && materialDialog != null && materialDialog?.isShowing == true) {
            materialDialog?.dismiss()
        }
    }

    /**
     * Inflated with no parent, because its root becomes the sheet's content view.
     */
    private fun initializeBottomSheet() {
        val layoutBinding = DataBindingUtil.inflate<LayoutCountDownBinding>(
            layoutInflater, R.layout.layout_count_down, null, false
        )
        layoutBinding.lifecycleOwner = viewLifecycleOwner
        layoutBinding.viewModel = pinViewModel
        // Not cancelable, so back or outside taps cannot close the countdown; only a false value
        // from showCountdownDialogObservable hides it.
        materialDialog = CustomBottomSheetBuilder(
            requireContext(),
            view = layoutBinding.root
        ).build().apply { cancelable(false) }
        layoutCountDownBinding = layoutBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new instance is taken from kodein on each onCreateView. It observes the fragment
        // lifecycle, not the view lifecycle, and is removed in onDestroy.
        pinViewModel = kodein.direct.instance()
        lifecycle.addObserver(pinViewModel)

        val fragmentLockBinding = FragmentPinBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            pinDelegate = pinViewModel
            pinCodeConfig = pinViewModel.pinCodeManager.pinCodeConfig
            isPinEnterState = true
        }
        this.fragmentLockBinding = fragmentLockBinding

        // The main executor makes biometric callbacks run on the UI thread.
        pinViewModel.biometryAuthenticator
            .initializeBiometryPrompt(this, ContextCompat.getMainExecutor(requireContext()))

        initializeBottomSheet()

        return fragmentLockBinding.root
    }

    override fun onDestroy() {
        materialDialog?.dismiss()
        materialDialog = null
        fragmentLockBinding = null
        lifecycle.removeObserver(pinViewModel)
        super.onDestroy()
    }

    // endregion

    // region UI

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pinViewModel.navigateToObservable.observe(viewLifecycleOwner) { savedStateParam ->
            safeNavigateTo(savedStateParam)
        }
        pinViewModel.showContactSupportActivityObservable.observe(viewLifecycleOwner) {
            startActivity(ContactSupportActivity.buildIntent(requireContext()))
        }
        // Just observe when the visibility event changed
        pinViewModel.showCountdownDialogObservable.distinctUntilChanged()
            .observe(viewLifecycleOwner) { show -> changeBottomSheetVisibility(show) }

        // Close the lock screen once the PIN unlock no longer has to be shown
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null and true are dropped, so only false closes the screen.
                pinViewModel.pinCodeManager.showPinUnlock.filterNotNull()
                    .filter { !it }.collect {
                        requireActivity().finish()
                        // Resetting to null keeps the old false from finishing the activity again
                        // when collection restarts, since false becomes null and filterNotNull
                        // drops it.
                        pinViewModel.pinCodeManager.showPinUnlock.value = null
                    }
            }
        }
    }

    // endregion
}
