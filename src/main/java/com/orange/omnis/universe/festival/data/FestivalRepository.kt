package com.orange.omnis.universe.festival.data

import kotlinx.coroutines.flow.MutableStateFlow as A_2
import kotlinx.coroutines.flow.StateFlow as N_2
import java.util.Date

interface FestivalRepository {
    val festivalResult: N_2<FestivalResult>
    /**
     * The chargers response may be null, while the showers list is not nullable.
     */
    val chargersState: A_2<FestivalChargersResponse?>
    val showersStates: A_2<List<ShowerState>>

    val lastShowersStatesUpdateTimestamp: A_2<Date?>
}
