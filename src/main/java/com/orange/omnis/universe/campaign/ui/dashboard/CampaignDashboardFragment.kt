/*
 * Shows the campaign dashboard sheet and binds its layout to a view model built from the
 * DI-provided factory. It forwards each deeplink action that the view model emits to the
 * remote-config action handler as a dialog action. Events are collected only while the view
 * lifecycle is at least STARTED, and collection restarts each time the view returns there.
 */
package com.orange.omnis.universe.campaign.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.campaign.ui.R
import com.orange.omnis.universe.campaign.ui.databinding.FragmentCampaignDashboardBinding
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CampaignDashboardFragment : DashboardContentFragment(R.layout.fragment_campaign_dashboard) {

    private val binding by FragmentViewBindingDelegate(FragmentCampaignDashboardBinding::class.java)

    // view model built with the factory provided by the DI container
    private val dashboardContentViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(CampaignDashboardViewModel::class.java)
    }

    private val remoteConfigActionHandler: RemoteConfigActionHandler by instance()

    override val scrollView: NestedScrollView?
        get() = if (isAdded) {
            binding.campaignDashboardScrollView
        } else {
            null
        }

    override val shouldDisplayTopMask: Boolean = false

    override val sheetIdentifier: String = "CAMPAIGN"

    override val universeIdentifier: AnalyticsUniverse = AnalyticsUniverse.CAMPAIGN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dashboardContentViewModel

        collectEvents()
    }

    private fun collectEvents() {
        val launchDeeplinkActionObservable = dashboardContentViewModel.launchDeeplinkActionObservable
        // The view's owner is captured once, so both the coroutine and its repeat scope follow
        // this view's lifecycle and end when the view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchDeeplinkActionObservable.collect {
                    remoteConfigActionHandler.handleDialogAction(requireContext(), it)
                }
            }
        }
    }
}
