/*
 * Plays a full-screen, maximum-brightness Lottie animation loaded from the URL in a Lighter passed
 * through the intent. buildIntent packs the Lighter as a parcelable extra, and onCreate reads it
 * back and starts loading. A composition listener then turns the Lighter's fractional animation
 * config into frame bounds. The intro plays once from intro to loopEnd, and when it ends the view
 * loops endlessly between loopStart and loopEnd. A progress bar stays visible until the
 * composition has loaded.
 */
package com.orange.omnis.universe.festival.ui.lighter

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.festival.data.Lighter
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalLighterBinding

import kotlin.math.roundToInt

class FestivalLighterActivity : BaseActivity() {

    /**
     * Cleared in onDestroy; listeners reach it through safe calls, so later callbacks leave the
     * view untouched.
     */
    private var binding: ActivityFestivalLighterBinding? = null

    companion object {
        private const val ARG_LIGHTER_SCREEN_EXTRA = "ARG_LIGHTER_SCREEN_EXTRA"

        /**
         * Builds an intent with the extras
         */
        fun buildIntent(context: Context, lighter: Lighter): Intent {
            val intent = Intent(context, FestivalLighterActivity::class.java)
            intent.putExtra(ARG_LIGHTER_SCREEN_EXTRA, lighter)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFestivalLighterBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_festival_lighter
        )
        this.binding = binding
        binding.progressBar.visibility = View.VISIBLE

        // Initialize the toolbar
        val toolbar =
            binding.festivalActivityLighterParentLayout
                .findViewById<Toolbar>(R.id.festivalLighterToolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = ""
            // The toolbar back arrow closes the activity.
            toolbar?.setNavigationOnClickListener {

                finish()
            }
        }

        val lottieAnimationView = binding.lottieAnimationView

        lottieAnimationView.apply {
            // Zero repeats, so the first pass ends and onAnimationEnd can switch to the loop
            // range.
            repeatCount = 0
            val lighter = getLighterExtra()
            // With no Lighter or no URL nothing is loaded, so the composition listener does not
            // hide the progress bar.
            lighter?.lottieURL?.let { setAnimationFromUrl(it) }
        }


        // Initialize AnimatorListener and update the min/max frame (intro or loops frames)
        initAnimationListeners(lottieAnimationView)

        lottieAnimationView.playAnimation()

        setWindowAttributes()
    }

    /**
     * Sets the window attributes
     */
    private fun setWindowAttributes() {
        window.apply {
            // Set the brightness to the max to avoid seeing the animation as dark
            window.attributes.screenBrightness = 1.0f;
            // Avoid the screen to go to black because of the inactivity
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // For android 11 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, hides the status and navigation bars through the insets
            // controller and lets a swipe show them briefly.
            window?.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // For android 10 and bellow
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Gives a [Lighter] from intent extras
     */
    private fun getLighterExtra(): Lighter? {
        val bundle = intent
        return when {
            // API 33 added the typed lookup; older versions use the untyped call with a safe cast,
            // which yields null for a missing or different extra.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                bundle.getParcelableExtra(ARG_LIGHTER_SCREEN_EXTRA, Lighter::class.java)
            }
            else -> bundle.getParcelableExtra(ARG_LIGHTER_SCREEN_EXTRA) as? Lighter
        }
    }

    /**
     * Initialize AnimatorListener
     */
    private fun initAnimationListeners(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.addLottieOnCompositionLoadedListener { composition ->
            val compositionFrames = composition.durationFrames.toDouble()
            binding?.progressBar?.visibility = View.GONE

            val lighter = getLighterExtra()
            // Let's set the animation positions and the MIN AND MAX frame to be played, based on what we have
            val minFrameIntro =
                ((lighter?.animationConfig?.intro ?: 0.0) * compositionFrames).roundToInt()
            // Example: with 200 frames and intro 0.1, loopStart 0.3 and loopEnd 0.9, the first
            // pass plays frames 20..180 and the loop plays 60..180; missing values default to 0, 0
            // and 1, which covers the whole animation.
            val minFrameLoop =
                ((lighter?.animationConfig?.loopStart ?: 0.0) * compositionFrames).roundToInt()
            val maxFrameLoop =
                (compositionFrames * (lighter?.animationConfig?.loopEnd ?: 1.0)).roundToInt()

            lottieAnimationView.setMinAndMaxFrame(minFrameIntro, maxFrameLoop)

            // We add the listener so if the intro is set, the animation will be played after the current frame we set
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding?.progressBar?.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Fires after the single intro pass; with infinite repeats, this range keeps
                    // playing until the view is stopped.
                    lottieAnimationView.setMinAndMaxFrame(minFrameLoop, maxFrameLoop)
                    lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                    lottieAnimationView.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }


    override fun onDestroy() {
        // Drops the binding so it is not held past the activity's lifetime.
        binding = null
        super.onDestroy()
    }
}
