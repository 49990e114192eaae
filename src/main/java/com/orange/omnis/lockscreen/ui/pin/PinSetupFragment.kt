/*
 * Shows the PIN screen used while creating a PIN, building its view model from the navigation
 * arguments and binding it to the layout. The setup state from the arguments picks which screen
 * the view model enters, and the view model's navigation events move the user to the next
 * destination. PIN input is turned off while the fragment's transition runs and back on when it
 * ends. When the manager's onboarding flag becomes false, the activity is finished and the flag is
 * reset to null a few seconds later.
 */
package com.orange.omnis.lockscreen.ui.pin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentPinBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.ui.BaseFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.factory

class PinSetupFragment : BaseFragment() {

    private val navArgs by navArgs<PinSetupFragmentArgs>()
    private lateinit var pinViewModel: PinSetupFragmentViewModel
    private var fragmentLockBinding: FragmentPinBinding? = null

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // A nextAnim of 0 means no transition resource, so a constant alpha animation is used; it
        // still fires the start and end callbacks, which turn input back on.
        val animation = if (nextAnim == 0) AlphaAnimation(1f, 1f) else AnimationUtils.loadAnimation(activity, nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                pinViewModel.updatePinInputEnabled(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                pinViewModel.updatePinInputEnabled(false)
            }
        })
        return animation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model comes from a Kodein factory that takes the PinViewState from the
        // navigation arguments.
        pinViewModel = kodein.direct.factory<PinViewState, PinSetupFragmentViewModel>()(
            navArgs.viewState
        )
        val binding = FragmentPinBinding.inflate(inflater, container, false)
        // Using the view lifecycle stops layout bindings from updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pinDelegate = pinViewModel
        binding.pinCodeConfig = pinViewModel.pinCodeManager.pinCodeConfig
        // Starts in setup mode rather than in the mode for entering an existing PIN.
        binding.isPinEnterState = false
        fragmentLockBinding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        fragmentLockBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        fragmentLockBinding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only false passes, so resetting the flag to null below does not trigger this collector
        // again.
        val showOnboarding = pinViewModel.pinCodeManager.showPinOnboarding.filterNotNull().filter {
            !it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view reaches STARTED and is cancelled when it drops
            // below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showOnboarding.collect {
                    requireActivity().finish()
                    // Clear the onboarding flag shortly after the activity has been closed
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The posted task is not tied to the fragment's lifecycle, so it runs even
                        // after the activity has finished.
                        pinViewModel.pinCodeManager.showPinOnboarding.value = null
                    }, 3_000)
                }
            }
        }

        val screen = when (navArgs.setupState) {
            PinSetupFragmentViewModel.SetupState.ENTER -> ViewModelScreen.ENTER_NEW
            PinSetupFragmentViewModel.SetupState.CONFIRM -> ViewModelScreen.CONFIRM
        }
        pinViewModel.onEnterScreen(screen)
        pinViewModel.navigateToObservable.observe(viewLifecycleOwner) {
            // The !! throws if the observable emits null.
            safeNavigateTo(it!!)
        }
    }
}
