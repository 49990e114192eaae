/*
 * Turns the love universe repository's result into the dashboard's sheet list and load state. The
 * repository flow becomes LiveData that holds the data on success and null otherwise. In init it
 * is combined with the preferred plan and the segment names from bloomreachService. Each combined
 * emission runs the eligibility check and then either hides the universe or shows one LoveSheet.
 * Both outcomes post to _sheets and state from mainScope, so state leaves LOADING once a result is
 * decided.
 */
package com.orange.omnis.osk.universe.love.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.library.common.utils.extensions.isEligibleAccordingDuration
import com.orange.omnis.library.common.utils.extensions.isEligibleAccordingFilterType
import com.orange.omnis.library.common.utils.extensions.isEligibleAccordingPlatform
import com.orange.omnis.library.common.utils.extensions.isEligibleForAll
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachService
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult
import com.orange.omnis.osk.universe.love.ui.dashboard.data.LoveSheet
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LoveUniverse(
    loveUniverseRepository: LoveUniverseRepository,
    private val bloomreachService: BloomreachService,
    private val careService: CareService,
    private val sheetOrder: Int,
) : DashboardUniverse() {

    /**
     * defaultScope runs the long-lived combine collection, while mainScope is used only to post
     * LiveData updates.
     */
    private val defaultScope = DefaultScope()
    private val mainScope = MainScope()

    private val _sheets = MutableLiveData<List<DashboardSheet>>(emptyList())
    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    /**
     * Starts as LOADING. hideUniverse, showUniverse and refreshSheets set it to LOADED through
     * asMutable(), and nothing here sets it back.
     */
    override val state: LiveData<State> =
        MutableLiveData(State.LOADING)

    private val loveUniverseData: LiveData<LoveUniverseData?> =
        loveUniverseRepository.loveUniverseResult
            .asLiveData()
            .map {
                // The mapping has a side effect: a Loading or Error result hides the universe as
                // it is mapped. The null passed on then reaches combine, where null data never
                // calls showUniverse.
                when (it) {
                    is LoveUniverseResult.Success -> {
                        it.loveUniverseData
                    }

                    LoveUniverseResult.Loading,
                    LoveUniverseResult.Error -> {
                        hideUniverse()
                        null
                    }
                }
            }

    init {
        defaultScope.launch {
            // combine waits until all three sources have emitted once, then reruns on every later
            // emission from any of them. The empty collect body only keeps the collection running.
            combine(
                careService.preferredPlan.asFlow(),
                loveUniverseData.asFlow(),
                bloomreachService.segmentNames
            ) { plan, loveUniverseData, segmentNames ->
                if (!shouldShowLoveUniverseForUser(plan, loveUniverseData, segmentNames)) {
                    hideUniverse()
                } else if (loveUniverseData != null) {
                    showUniverse(loveUniverseData)
                }
            }.collect { }
        }
    }

    private fun hideUniverse() {
        mainScope.launch {
            _sheets.postValue(emptyList())
            state.asMutable().postValue(State.LOADED)
        }
    }

    /**
     * Returns true when there is no data or no eligibility, so missing rules never hide an already
     * shown universe.
     */
    private fun shouldShowLoveUniverseForUser(
        plan: Plan?,
        loveUniverseData: LoveUniverseData?,
        segmentNames: List<String>?
    ): Boolean {
        // Without eligibility rules the universe is not restricted
        val eligibility = loveUniverseData?.eligibility ?: return true

        val eligibleForDuration = eligibility.isEligibleAccordingDuration()
        val eligibleForPlatform = eligibility.isEligibleAccordingPlatform()

        // For the all-users case, the segment and plan checks are skipped entirely.
        if (eligibility.isEligibleForAll()) {
            return eligibleForPlatform && eligibleForDuration
        }

        // Example: segmentName "vip" with segmentNames null gives segmentMatches false, so the
        // result is false whatever the plan. A null segmentName matches everyone.
        val segmentMatches = eligibility.segmentName?.let {
            segmentNames?.contains(it) == true
        } ?: true

        val eligibleForFilterType = eligibility.isEligibleAccordingFilterType(plan)

        return eligibleForPlatform &&
                eligibleForDuration &&
                segmentMatches &&
                eligibleForFilterType
    }

    private fun showUniverse(loveUniverseData: LoveUniverseData) {
        mainScope.launch {
            _sheets.postValue(listOf(LoveSheet(loveUniverseData, sheetOrder)))
            state.asMutable().postValue(State.LOADED)
        }
    }

    /**
     * Reloads nothing and only marks the state LOADED. Because it sets the LiveData value
     * directly, it must run on the main thread.
     */
    override fun refreshSheets() {
        state.asMutable().value = State.LOADED
    }
}
