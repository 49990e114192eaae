/*
 * Festival data contract: festivalResult is read-only, while chargers, shower states and their
 * update time are mutable flows any holder can set.
 */
package com.orange.omnis.universe.festival.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

interface FestivalRepository {
    val festivalResult: StateFlow<FestivalResult>
    val chargersState: MutableStateFlow<FestivalChargersResponse?>
    val showersStates: MutableStateFlow<List<ShowerState>>

    val lastShowersStatesUpdateTimestamp: MutableStateFlow<Date?>
}
