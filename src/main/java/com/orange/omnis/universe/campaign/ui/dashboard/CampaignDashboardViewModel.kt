/*
 * Turns the campaign service's result stream into dashboard UI state. Only successful results are
 * kept, and the latest campaign data is held in an eagerly started state flow. Background URL and
 * gradient flows are derived from that data. The init block feeds each campaign's items to the
 * adapter. Item clicks log analytics and emit the item's action for the screen to collect.
 */
package com.orange.omnis.universe.campaign.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import kotlinx.coroutines.flow.SharingStarted

import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.orange.omnis.universe.campaign.data.model.CampaignResult
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData
import com.orange.omnis.universe.campaign.domain.service.CampaignService
import com.orange.omnis.universe.campaign.ui.dashboard.adapter.CampaignAdapter

class CampaignDashboardViewModel(
    campaignService: CampaignService,
    private val analyticsLogger: AnalyticsLogger?
) : ViewModel() {

    /**
     * With no replay, an action emitted while nothing collects is dropped.
     */
    val launchDeeplinkActionObservable = MutableSharedFlow<RemoteConfigAction>()

    /**
     * Failures are filtered out, so the last successful data stays until a newer success.
     */
    private val campaignInfo: StateFlow<CampaignData?> =
        campaignService.campaignResult
            .filterIsInstance<CampaignResult.Success>()
            .map { it.campaignData }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The empty-string start value is replaced almost at once, because the mapped null start of
     * the campaign flow yields null.
     */
    val campaignBackgroundUrl = campaignInfo
        .map { it?.backgroundUrl }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val gradientData = campaignInfo
        .map { it?.backgroundGradient }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val adapter = CampaignAdapter()

    init {
        viewModelScope.launch {
            campaignInfo
                .filterNotNull()
                .collect {
                    // A null item list clears the adapter instead of keeping the old items.
                    adapter.updateItems(it.items ?: emptyList())
                }
        }
        // A null data value skips only the analytics event; the action is still emitted.
        adapter.setOnItemClickListener { item, data ->
            data?.let {
                analyticsLogger?.logEvent(
                    DashboardFeatureLaunch(
                        data.campaignTitle,
                        AnalyticsUniverse.CAMPAIGN,
                        data.userJourneyType
                    )
                )
            }
            viewModelScope.launch {
                item.remoteConfigAction?.run {
                    // The first constructor field of the URL value is replaced by a text built
                    // twice from the item title; a null URL stays null.
                    openURL = openURL?.copy(
                        RemoteConfigText(
                            item.title,
                            item.title
                        )
                    )
                    // Emitting suspends, hence the coroutine launch.
                    launchDeeplinkActionObservable.emit(this)
                }
            }
        }
    }
}
