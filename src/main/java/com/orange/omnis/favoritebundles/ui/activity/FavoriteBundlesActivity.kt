/*
 * Hosts the favourite-bundles flow in one fragment container and lets its view model decide which
 * navigation graph and start destination that container shows. Callers build the launch intent
 * with buildIntent, which packs a FavoriteBundlesActivityArgs. The activity collects the graph and
 * start-destination flows from the view model in lifecycle-bound coroutines. Each time a graph is
 * set, the launch arguments are read again and may ask the view model to open the overall or the
 * selection screen for a plan. Navigating up falls back to back-press handling when no fragment
 * can go up.
 */
package com.orange.omnis.favoritebundles.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.library.common.utils.extensions.handleOnNavigateUp
import com.orange.omnis.library.common.utils.extensions.setGraphToNavController
import com.orange.omnis.library.common.utils.extensions.setNavControllerGraphAndDestination
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.isDarkModeEnabled
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteBundlesActivity : BaseActivity() {

    companion object {
        private const val ARG_SELECTED_PLAN_ID = "ARG_PLAN_ID"

        fun buildIntent(context: Context, args: FavoriteBundlesActivityArgs): Intent =
            Intent(context, FavoriteBundlesActivity::class.java).apply {
                putExtra("fromMenuItem", args.fromMenuItem)
                // The whole args object is stored under ARG_SELECTED_PLAN_ID, and
                // checkNavigationBundleArgs reads it back from that key; fromMenuItem is also put
                // as a separate plain extra.
                putExtra(ARG_SELECTED_PLAN_ID, args)
            }
    }

    // View model built from the factory provided by the DI container
    private val viewModel: FavoriteBundlesActivityViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(FavoriteBundlesActivityViewModel::class.java)
    }

    /**
     * Does nothing when the intent has no extras, the args cannot be read, planId is null or
     * destination is null.
     */
    private fun checkNavigationBundleArgs() {
        intent.extras?.apply {
            // From API 33 the typed getParcelable is used; older versions use the untyped call,
            // and the safe cast turns a value of another type into null.
            val args: FavoriteBundlesActivityArgs? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 getParcelable(ARG_SELECTED_PLAN_ID,FavoriteBundlesActivityArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                (getParcelable(ARG_SELECTED_PLAN_ID) as? FavoriteBundlesActivityArgs)
            }

            //Destination to the respective screens only when arguments are in the selected plan Id
            args
                ?.takeIf { it.planId != null }
                ?.let {
                    when (it.destination) {
                        FavoriteBundlesActivityArgs.Destination.OVERALL -> {
                            // The non-null assertion holds because takeIf has already dropped args
                            // whose planId is null.
                            viewModel.onNavigationToOverallScreenRequired(it.planId!!)
                        }

                        FavoriteBundlesActivityArgs.Destination.SELECTION -> {
                            viewModel.onNavigationToBundleSelectionScreenRequired(it.planId!!)
                        }

                        else -> {}
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_favorite_bundles)

        // Collection starts at CREATED so the graph is set before any screen is requested; calling
        // checkNavigationBundleArgs after setGraphToNavController means the view model's
        // navigation request always meets a graph that is in place.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(viewModel) {
                    launch {
                        placeNavigationGraphObservable.filterNotNull().collect {
                            this@FavoriteBundlesActivity.setGraphToNavController(
                                R.id.favoriteBundlesActivityFragmentContainer,
                                it
                            )
                            checkNavigationBundleArgs()
                        }
                    }
                }
            }
        }
        // This collector runs only while the activity is at least STARTED and is cancelled when it
        // stops.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(viewModel) {
                    launch {
                        startDestinationFragmentObservable.filterNotNull().collect {
                            this@FavoriteBundlesActivity.setNavControllerGraphAndDestination(
                                R.id.favoriteBundlesActivityFragmentContainer,
                                it
                            )
                            // reset the start destination once it has been applied
                            startDestinationFragmentObservable.value = null
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so a dark-mode change made while the activity was stopped is
        // picked up.
        setStatusBarStyle(!isDarkModeEnabled())
    }

    override fun onSupportNavigateUp(): Boolean {
        val handled = this.handleOnNavigateUp(
            listOf(
                R.id.favoriteBundlesActivityFragmentContainer
            )
        )
        // If the controller wasn't able to navigate up, close the activity
        if (!handled) {
            onBackPressed()
        }
        // Returns false when the activity was closed through onBackPressed instead.
        return handled
    }

    /**
     * Arguments for [FavoriteBundlesActivity]. When [planId] is set, [destination] selects the screen
     * opened for that plan at launch.
     */
    @Parcelize
    class FavoriteBundlesActivityArgs(
        val planId: String? = null,
        val destination: Destination? = null,
        val fromMenuItem: Boolean = false
    ) : Parcelable {
        /**
         * Read only in checkNavigationBundleArgs: OVERALL opens the overall screen and SELECTION
         * the bundle selection screen for the plan.
         */
        enum class Destination {
            OVERALL,
            SELECTION
        }
    }
}
