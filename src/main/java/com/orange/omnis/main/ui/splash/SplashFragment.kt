/*
 * Plays the splash animation once and signals, with an empty fragment result under
 * FINISH_REQUEST_KEY, when a run of it ends. On the first onStart the fragment sets a fallback for
 * load failures and an end listener on the animation view, then starts playback half a second
 * later on the main looper. Any load failure or play exception switches to the bundled default
 * animation, which keeps the same end listener. The shouldPlayAnimation flag, shared by onStart
 * and initializeUiEvents, limits this setup to once per fragment instance.
 */
package com.orange.omnis.main.ui.splash

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SplashFragmentBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.isDarkModeEnabled
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

@InternalApi
internal class SplashFragment : BaseFragment(R.layout.splash_fragment) {

    private val binding: SplashFragmentBinding by FragmentViewBindingDelegate(SplashFragmentBinding::class.java)
    /**
     * Lazy, so the factory is taken from the DI container only on first use, in onViewCreated, and
     * the same view model is kept afterwards.
     */
    private val splashViewModel: SplashViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(SplashViewModel::class.java)
    }

    companion object {
        /**
         * Public so a listener can register for it with setFragmentResultListener; the result
         * carries no data, only the signal.
         */
        const val FINISH_REQUEST_KEY = "SplashFragment.FINISH_REQUEST_KEY"
        private const val DELAY_BEFORE_ANIMATION_START_IN_MS = 500L
    }

    /**
     * Starts true and is cleared on first setup; without it every onStart would add another end
     * listener and another delayed start.
     */
    private var shouldPlayAnimation: Boolean = true

    private fun initializeUiEvents() {
        binding.splashAnimation.apply {
            // A failure to load the set animation falls back to the bundled one instead of leaving
            // the view empty.
            setFailureListener { playDefaultAnimation() }
            // Stops any playback already under way so playback starts only from the delayed post
            // below.
            cancelAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Each run that ends sends the signal, so the fallback animation's end also
                    // finishes the splash.
                    setFragmentResult(FINISH_REQUEST_KEY, Bundle())
                }
            })
            // Only the first start is delayed before the animation plays
            if (shouldPlayAnimation) {
                // Cleared before posting, so a quick stop and restart before the delay passes does
                // not schedule a second start.
                shouldPlayAnimation = false
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        playAnimation()
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error on lottie animation play")
                        // A thrown exception during play gets the same fallback as a load failure.
                        playDefaultAnimation()
                    }
                }, DELAY_BEFORE_ANIMATION_START_IN_MS)
            }
        }
    }

    /**
     * Replaces the current animation with the raw default resource and plays it at once, with no
     * delay.
     */
    private fun playDefaultAnimation() {
        binding.splashAnimation.apply {
            setAnimation(R.raw.splashscreen_animation)
            playAnimation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally empty: super is not called, so no instance state is saved
    }

    override fun onStart() {
        super.onStart()

        // Only the first start sets up and schedules playback; on later starts the animation goes
        // on from where it was.
        if (shouldPlayAnimation) initializeUiEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nonNullBinding = binding
        nonNullBinding.lifecycleOwner = viewLifecycleOwner
        nonNullBinding.viewModel = splashViewModel
        setTransparentStatusBar()
        // Passes true unless the activity reports dark mode; a null activity also yields true.
        setStatusBarStyle(activity?.isDarkModeEnabled() != true)
    }
}
