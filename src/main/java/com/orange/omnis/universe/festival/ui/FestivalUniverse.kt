/*
 * Turns the festival repository's result stream into dashboard sheets and a load state. Loading or
 * error results clear the sheets. Success data is combined with the care service's preferred plan,
 * and a single festival sheet is shown only when that plan passes the campaign's eligibility.
 * Every show or hide posts the sheets and then the LOADED state through the main scope.
 */
package com.orange.omnis.universe.festival.ui

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.library.common.utils.extensions.isEligible
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalData
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.FestivalResult
import com.orange.omnis.universe.festival.ui.dashboard.data.FestivalSheet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Universe managing Festival feature on dashboard.
 */
@SuppressWarnings("TooManyFunctions")
class FestivalUniverse(
    festivalRepository: FestivalRepository,
    private val careService: CareService,
    private val sheetOrder: Int
) : DashboardUniverse() {

    /**
     * The combine collection runs in defaultScope, while all sheet and state posts go through
     * mainScope.
     */
    private val defaultScope = DefaultScope()
    private val mainScope = MainScope()

    private val festivalData: LiveData<FestivalData?>
    private val _sheets = MutableLiveData<List<DashboardSheet>>(emptyList())
    override val sheets: LiveData<List<DashboardSheet>> = _sheets
    /**
     * Starts as LOADING. Every hide or show path, and refreshSheets, moves it to LOADED.
     */
    override val state: LiveData<State> = MutableLiveData(State.LOADING)

    init {
        festivalData =
            festivalRepository.festivalResult.asLiveData().map { festivalResult ->
                when (festivalResult) {
                    // Loading and Error both clear the sheets and map to null. The combine below
                    // then gets null data, shouldShowFestivalForUser returns true, and the let
                    // skips showing, so the universe stays hidden.
                    FestivalResult.Loading,
                    FestivalResult.Error -> {
                        hideUniverse()
                        null
                    }
                    is FestivalResult.Success -> festivalResult.festivalData
                }
            }

        // combine emits only after both sources have emitted once, then again whenever either
        // changes. collect keeps this running for as long as defaultScope is active.
        defaultScope.launch {
            combine(
                festivalData.asFlow(),
                careService.preferredPlan.asFlow()
            ) { data, plan ->
                if (!shouldShowFestivalForUser(data, plan)) {
                    hideUniverse()
                } else {
                    data?.let { showUniverse(it) }
                }
            }.collect()
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    internal fun hideUniverse() {
        mainScope.launch {
            _sheets.postValue(emptyList())
            state.asMutable().postValue(State.LOADED)
        }
    }

    /**
     * Checks if the festival campaign should be displayed
     * based on eligibility criteria provided by the campaign.
     * If festivalData or eligibility is null campaign should
     * be displayed (criteria not provided).
     */
    @VisibleForTesting
    internal fun shouldShowFestivalForUser(festivalData: FestivalData?, plan: Plan?): Boolean {
        val eligibility = festivalData?.universe?.eligibility
        // If eligibility is absent, null != false gives true and the sheet shows. If isEligible
        // returns false, the result is false and the sheet is hidden. A null plan is still passed
        // to isEligible.
        return eligibility?.isEligible(plan) != false
    }

    @VisibleForTesting
    internal fun showUniverse(festivalData: FestivalData) {
        mainScope.launch {
            _sheets.postValue(listOf(FestivalSheet(festivalData, sheetOrder)))
            state.asMutable().postValue(State.LOADED)
        }
    }

    /**
     * Sets the value synchronously, so this must be called on the main thread. Sheets stay as they
     * are and nothing is reloaded.
     */
    override fun refreshSheets() {
        state.asMutable().value = State.LOADED
    }
}
