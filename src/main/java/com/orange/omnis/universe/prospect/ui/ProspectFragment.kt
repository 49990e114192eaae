/*
 * Shows the prospect dashboard page with a sign-in button and, when an eSIM contract is bound, an
 * eSIM access button that the fragment inserts itself. onViewCreated ties the binding to the view
 * lifecycle and both view models, then fills the eSIM container. The fragment registers itself as
 * the eSIM listener, so a tap on that button calls back into onESimButtonClick.
 */
package com.orange.omnis.universe.prospect.ui

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.prospect.ui.databinding.ProspectFragmentBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class ProspectFragment : DashboardContentFragment(R.layout.prospect_fragment), ESimUiContract.ESimListener {

    // DashboardContentFragment
    override val scrollView: NestedScrollView? = null
    override val universeIdentifier = AnalyticsUniverse.PROSPECT

    // DI injections
    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()
    /**
     * Both contracts are optional injections; while one is unbound, its sign-in action or eSIM
     * button does nothing or never appears.
     */
    private val eSimUiContract: ESimUiContract? by instanceOrNull()

    // Properties
    private val viewModel: ProspectViewModel by lazy {
        // Built on first access with the factory from the DI container, so the same view model
        // instance is returned for this fragment across configuration changes.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ProspectViewModel::class.java)
    }
    private val binding by FragmentViewBindingDelegate(ProspectFragmentBinding::class.java)

    override fun initializeUiEvents() {
        // Jump to login
        binding.btnSignIn.setOnClickListener {
            (activity as? BaseActivity)?.let {
                // Only a BaseActivity host can open the login; with any other host the click does
                // nothing.
                authenticationUiContract?.showLogin(activity = it, fromMenuItem = false)
            }
        }
    }

    private fun refreshESimSection() {
        // Checking for existing children keeps the button from being added twice if this runs
        // again on a view that already holds it.
        if (binding.lESimAccessContainer.childCount == 0) {
            context?.let { ctx ->
                eSimUiContract?.getESimAccessButtonView(ctx, this)?.let { view ->
                    binding.lESimAccessContainer.addView(view)
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // region ESimListener
    // ---------------------------------------------------------------------------------------------------------------------

    override fun onESimButtonClick() {
        context?.let { ctx ->
            eSimUiContract?.showESim(ctx as BaseActivity, false)
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // endregion
    // ---------------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inject components
        binding.lifecycleOwner = viewLifecycleOwner
        binding.prospectViewModel = viewModel
        binding.dashboardUniversesViewModel = dashboardUniversesViewModel
        // Refresh eSIM section
        refreshESimSection()
    }

}
