/*
 * Keeps a plan-filtered festival result and re-exposes the realtime Firebase flows. At
 * construction it combines the remote-config result with the preferred plan and the logged user.
 * Loading and Error pass through unchanged, while Success is narrowed to universe items eligible
 * for the plan. The shower and charger flows are the manager's own instances, so both objects read
 * and write the same state.
 */
package com.orange.omnis.universe.festival.domain

import androidx.lifecycle.asFlow
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalChargersResponse
import com.orange.omnis.universe.festival.data.FestivalData
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.FestivalResult
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.domain.utils.EligibilityUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Date

class FestivalRepositoryImpl(private val careService: CareService, private val userService: UserService, private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
                             firebaseDatabaseManager: FirebaseDatabaseManager) : FestivalRepository {
    
    private val defaultScope = DefaultScope()

    /*
     * State Flows
     */
    private val _festivalResult = MutableStateFlow<FestivalResult>(FestivalResult.Loading)
    /**
     * This is read-only to callers; only the combine block in init writes it.
     */
    override val festivalResult: StateFlow<FestivalResult> = _festivalResult

    /**
     * This is the manager's own instance, not a copy, so every value the manager pushes appears
     * here directly.
     */
    override val showersStates: MutableStateFlow<List<ShowerState>> = firebaseDatabaseManager.showersStates
    override val lastShowersStatesUpdateTimestamp: MutableStateFlow<Date?> = firebaseDatabaseManager.lastShowersStatesUpdateTimestamp
    override val chargersState: MutableStateFlow<FestivalChargersResponse?> = firebaseDatabaseManager.chargersState

    /*
     * Watch the festival result from the firebase remote config and update the festival result on each update
     */
    init {
        // The empty collect below is what runs the cold combine flow, because the real work is the
        // transform's side effect on _festivalResult.
        defaultScope.launch {
            // combine waits until all three flows have emitted once, then reruns on any change;
            // the logged user value is unused but still retriggers filtering.
            combine(
                    firebaseRemoteConfigManager.festivalResult,
                    careService.preferredPlan.asFlow(),
                    userService.loggedUser.asFlow()
            ) { festivalResult, preferredPlan, _ ->
                when (festivalResult) {
                    is FestivalResult.Loading -> _festivalResult.value = festivalResult
                    is FestivalResult.Error -> _festivalResult.value = festivalResult
                    is FestivalResult.Success -> {
                        // Filter universe items that don't correspond to user preferred plan
                        val filteredUniverseItems = festivalResult.festivalData.universe?.items?.filter {
                            // A preferredPlan that is not a Plan is passed as null; if universe or
                            // its items are null, filtering is skipped and null is carried into
                            // the new data.
                            EligibilityUtils.isEligibleForPreferredPlan(it, (preferredPlan as? Plan))
                        }
                        // Transform the filtered universe items to the next state
                        val newUniverse = festivalResult.festivalData.universe?.copy(items = filteredUniverseItems)
                        // State value to be emitted
                        _festivalResult.value = FestivalResult.Success(FestivalData(universe = newUniverse))
                    }
                }
            }.collect {}
        }
    }
}
