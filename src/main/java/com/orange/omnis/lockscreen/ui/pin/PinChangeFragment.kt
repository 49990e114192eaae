/*
 * Shows one step of a PIN change flow; the step and the view state come from the navigation
 * arguments. onCreateView builds the view model through the Kodein container, passing the view
 * state as the factory argument, and binds it to the PIN layout. onViewCreated then tells the view
 * model which screen was entered and sets back handling. It also sends the view model's navigation
 * actions to safeNavigateTo and finishes the activity on dismissal. Transition animations lock PIN
 * input until they end.
 */
package com.orange.omnis.lockscreen.ui.pin

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.navigation.NavArgsLazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer

import com.orange.omnis.lockscreen.ViewModelScreen
import com.orange.omnis.lockscreen.databinding.FragmentPinBinding
import com.orange.omnis.lockscreen.extensions.safeNavigateTo
import com.orange.omnis.lockscreen.ui.DisabledBackFragment
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel.ChangeState

internal class PinChangeFragment : DisabledBackFragment() {

    /**
     * Assigned in onCreateView. onCreateAnimation's listener and onViewCreated read it, and
     * lateinit makes any read before that assignment throw UninitializedPropertyAccessException.
     */
    private lateinit var pinViewModel: PinChangeFragmentViewModel
    /**
     * Parsed on first access from the fragment's arguments. A fragment with no arguments bundle
     * fails here instead of using the defaults, which only apply to keys missing from a bundle
     * that does exist.
     */
    private val navArgs: PinChangeFragmentArgs by NavArgsLazy(PinChangeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource id means no animation was requested, so the default handling applies and
        // PIN input is never locked.
        if (nextAnim == 0) return super.onCreateAnimation(transit, enter, nextAnim)
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        // Input stays disabled from the start of the transition to its end, so digits tapped while
        // the screen is still moving are not taken.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                pinViewModel.updatePinInputEnabled(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                pinViewModel.updatePinInputEnabled(false)
            }
        })
        return anim
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Resolves the view model from the DI container, passing the view state as factory argument
        val directKodein = kodein.direct
        val viewState = navArgs.viewState
        // The passed view state decides how the view model is built; it is CHANGE when the
        // navigation argument is absent.
        pinViewModel = directKodein.dkodein.Factory(
                TT(object : TypeReference<PinViewState>() {}),
                TT(object : TypeReference<PinChangeFragmentViewModel>() {}),
                null
        ).invoke(viewState)

        val withUserBinding: FragmentPinBinding = FragmentPinBinding.inflate(inflater, container, false)
        with(withUserBinding) {
            lifecycleOwner = viewLifecycleOwner
            pinDelegate = pinViewModel
            pinCodeConfig = pinViewModel.pinCodeManager.pinCodeConfig
            // Fixed to false here for every change step.
            isPinEnterState = false
        }
        return withUserBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal finishes the whole hosting activity, not only this fragment.
        pinViewModel.lockscreenDismissObservable.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })

        // Only the step that enters the new PIN blocks back; entering the old PIN and confirming
        // leave back allowed.
        when (navArgs.changeState) {
            ChangeState.ENTER_OLD -> {
                pinViewModel.onEnterScreen(ViewModelScreen.ENTER_OLD)

                setBackDisabled(false)
            }
            ChangeState.ENTER_NEW -> {
                pinViewModel.onEnterScreen(ViewModelScreen.ENTER_NEW)
                setBackDisabled(true)
            }
            ChangeState.CONFIRM -> {
                pinViewModel.onEnterScreen(ViewModelScreen.CONFIRM)
                setBackDisabled(false)
            }
        }

        // Each navigation action emitted by the view model goes to safeNavigateTo. Observing with
        // viewLifecycleOwner stops delivery once this view is destroyed.
        pinViewModel.navigateToObservable.observe(
                viewLifecycleOwner,
                Observer { action ->
                    safeNavigateTo(action!!)
                })
    }
}
