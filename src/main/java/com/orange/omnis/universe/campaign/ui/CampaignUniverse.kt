/*
 * Turns the campaign service's result stream into dashboard state. A Loading result marks the
 * universe as loading, a Success publishes a single campaign sheet at the given order, and an
 * Error publishes no sheets. Both Success and Error end in LOADED, so the dashboard stops waiting
 * even when the campaign fails.
 */
package com.orange.omnis.universe.campaign.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.campaign.data.model.CampaignResult
import com.orange.omnis.universe.campaign.domain.service.CampaignService
import com.orange.omnis.universe.campaign.ui.dashboard.data.CampaignSheet

class CampaignUniverse(campaignService: CampaignService, private val sheetOrder: Int) : DashboardUniverse() {

    override val sheets: LiveData<List<DashboardSheet>>
        get() = _sheets
    private val _sheets = MutableLiveData<List<DashboardSheet>>(emptyList())

    override val state: LiveData<State> = MutableLiveData(State.LOADING)

    init {
        // observeForever ties this observer to no lifecycle, so it keeps receiving results for as
        // long as this object lives, independent of any screen.
        campaignService.campaignResult.asLiveData().observeForever { result ->
            when (result) {
                CampaignResult.Loading -> (state as MutableLiveData).value = State.LOADING
                is CampaignResult.Success -> {
                    _sheets.value = listOf(CampaignSheet(result.campaignData, sheetOrder))
                    (state as MutableLiveData).value = State.LOADED
                }
                CampaignResult.Error -> {
                    // on error, no campaign sheet is shown
                    _sheets.value = emptyList()
                    (state as MutableLiveData).value = State.LOADED
                }
            }
        }
    }

    /**
     * Only sets the state back to LOADED. The sheets keep whatever the last service result
     * produced, and nothing is requested from the service again.
     */
    override fun refreshSheets() {
        (state as MutableLiveData).value = State.LOADED
    }
}
