/*
 * Holds Compose-observable state for a showers screen and fills it from repository flows.
 * initWithData copies the screen's strings and icon into state. It then starts a coroutine on
 * viewModelScope that pairs the repository's shower states with their last update timestamp. Each
 * pair becomes Success when the timestamp is recent enough, otherwise Error. The list state keeps
 * the last successful list, while the screen state follows every result.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.universe.festival.data.FestivalOpenShowersScreen
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersIconPoweredBy
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import com.orange.omnis.universe.festival.data.ShowersStatesResult
import com.orange.omnis.universe.festival.ui.utils.TimeUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FestivalShowersActivityViewModel(
    private val repository: FestivalRepository,
) : ViewModel() {
    val showersStates: MutableState<List<ShowerState>> = mutableStateOf(emptyList())
    val showersScreenState: MutableState<ShowersStatesResult> = mutableStateOf(ShowersStatesResult.Loading)
    val showersLocalizationsState: MutableState<ShowersLocalizations?> = mutableStateOf(null)
    val iconPoweredByState: MutableState<ShowersIconPoweredBy?> = mutableStateOf(null)

    fun initWithData(data: FestivalOpenShowersScreen) {
        showersLocalizationsState.value = data.strings
        iconPoweredByState.value = data.iconPoweredBy
        // A missing threshold becomes 0, so only an update less than one whole minute old, or
        // dated in the future, counts as fresh; 90 seconds truncates to 1 minute, which is above 0
        // and gives Error.
        val noDataMinutesThreshold = data.noDataMinutesThreshold?.toInt() ?: 0
        viewModelScope.launch {
            combine(
                repository.showersStates,
                repository.lastShowersStatesUpdateTimestamp,
            ) { showersStates, lastUpdateTimestamp ->
                when {
                    // combine re-evaluates only when either flow emits, so freshness is judged
                    // against the clock at that moment and is not rechecked while both flows stay
                    // quiet; a null timestamp always gives Error.
                    lastUpdateTimestamp != null &&
                    TimeUtils.isDateWithinThreshold(lastUpdateTimestamp, noDataMinutesThreshold) -> {
                        ShowersStatesResult.Success(showersStates = showersStates)
                    }
                    else -> {
                        ShowersStatesResult.Error
                    }
                }
            }.collect { showersStatesResult ->
                if (showersStatesResult is ShowersStatesResult.Success) {
                    // Only Success replaces the list, so after an Error the previously received
                    // showers stay in showersStates.
                    showersStates.value = showersStatesResult.showersStates
                }
                // Every result, Error included, reaches the screen state, which starts as Loading
                // until the first combined emission.
                showersScreenState.value = showersStatesResult
            }
        }
    }
}
