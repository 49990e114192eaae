package com.orange.omnis.universe.festival.data

import kotlinx.coroutines.flow.MutableStateFlow as A_2
import kotlinx.coroutines.flow.StateFlow as N_2
import java.util.Date

interface FestivalRepository {
    fun getFestivalResult(): N_2<FestivalResult>
    /**
     * The chargers response may be null, while the showers list is not nullable.
     */
    fun getChargersState(): A_2<FestivalChargersResponse?>
    fun getShowersStates(): A_2<List<ShowerState>>

    fun getLastShowersStatesUpdateTimestamp(): A_2<Date?>
}
