/*
 * Backs a consumption-history balance details screen with Compose state and shared flows. Call
 * initWithMsisdn before fetchConsumptionHistory, because the fetch reads the msisdn it stores. The
 * repository callback then fills consumptionHistoryData and moves loadingState from LOADING to
 * SUCCESS, EMPTY_STATE or ERROR, logging analytics for the empty and error cases. Menu taps and
 * balance display-type changes are sent as Unit events on two MutableSharedFlow instances, emitted
 * in viewModelScope. Tab labels are read from string resources once, at construction.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.consumptionhistory.ConsumptionHistoryEmptyView
import com.orange.omnis.library.analytics.consumptionhistory.ConsumptionHistoryError
import com.orange.omnis.library.analytics.consumptionhistory.ConsumptionHistoryView
import com.orange.omnis.library.consumptionhistory.domain.repository.ConsumptionHistoryRepository
import com.orange.omnis.library.consumptionhistory.ui.R
import com.orange.omnis.library.consumptionhistory.ui.extension.formatAccordingConsumptionDetailsRequirements
import com.orange.omnis.library.consumptionhistory.ui.extension.toConsumptionHistoryUiData
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryUiData
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Date

internal class ConsumptionHistoryBalanceDetailsViewModel(
    private val application: Application,
    private val consumptionHistoryRepository: ConsumptionHistoryRepository,
    private val careUiPreferences: CareUiPreferences,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {

    enum class Tab { CURRENT, HISTORY }
    enum class State { LOADING, SUCCESS, EMPTY_STATE, ERROR }

    /**
     * Height cap passed to each toConsumptionHistoryUiData conversion for the bar charts.
     */
    private val maxBarChartHeightDp = 100
    /**
     * Read by fetchConsumptionHistory, so calling that before initWithMsisdn throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var msisdn: String

    val formattedRefreshDate = mutableStateOf("")
    val tabItems = mutableStateOf(
        mapOf(
            Tab.CURRENT to application.getString(R.string.consumption_detail_tab_actual),
            Tab.HISTORY to application.getString(R.string.consumption_detail_tab_previous),
        )
    )
    val consumptionHistoryData = mutableStateOf<List<ConsumptionHistoryUiData>>(emptyList())
    val loadingState = mutableStateOf(State.LOADING)

    /**
     * With no replay or buffer, an emit with no active collector is dropped, and with collectors
     * it suspends until each receives it, which is why emits run inside viewModelScope.launch.
     */
    val dotsMenuItemSelectObservable = MutableSharedFlow<Unit>()
    val shouldUpdateConsumptionBalancesLayoutObservable = MutableSharedFlow<Unit>()

    /**
     * Set to true only when the display type really changes, and never reset to false in this
     * class.
     */
    var consumptionDisplayTypeUpdated = false

    fun initWithMsisdn(value: String) {
        msisdn = value
    }

    fun onDotsMenuItemSelected() {
        viewModelScope.launch {
            dotsMenuItemSelectObservable.emit(Unit)
        }
    }

    fun onHistoryTabSelected() {
        analyticsLogger.logEvent(ConsumptionHistoryView())
    }

    /**
     * Writes the new type to preferences on every call, but signals a layout update only when it
     * differs from the previously stored value; for example, choosing the type that is already
     * stored emits nothing.
     */
    val consumptionDisplayTypeChangeCallback: (displayType: BalanceValueType) -> Unit = { newValueType ->
        val previousValueType = careUiPreferences.preferredBalanceValueType
        careUiPreferences.preferredBalanceValueType = newValueType
        if (newValueType != previousValueType) {
            consumptionDisplayTypeUpdated = true
            viewModelScope.launch {
                shouldUpdateConsumptionBalancesLayoutObservable.emit(Unit)
            }
        }
    }

    fun onRefreshDateUpdated(refreshDate: Date) {
        formattedRefreshDate.value = refreshDate.formatAccordingConsumptionDetailsRequirements(application)
    }

    fun fetchConsumptionHistory() {
        // Reset before each request so that a retry after an error or empty result shows loading
        // again.
        loadingState.value = State.LOADING
        viewModelScope.launch {
            consumptionHistoryRepository.getConsumptionHistoryApi(msisdn) { result ->
                if(result.isSuccess) {
                    // A success that carries null is handled the same as an empty list.
                    result.getOrNull()?.let { consumptionHistory ->
                        consumptionHistoryData.value = consumptionHistory.map {
                            it.toConsumptionHistoryUiData(application, maxBarChartHeightDp)
                        }
                        // An empty list still replaces any earlier data before EMPTY_STATE is
                        // chosen.
                        loadingState.value = if (consumptionHistory.isEmpty()) {
                            analyticsLogger.logEvent(ConsumptionHistoryEmptyView())
                            State.EMPTY_STATE
                        } else {
                            State.SUCCESS
                        }
                    } ?: run {
                        analyticsLogger.logEvent(ConsumptionHistoryEmptyView())
                        consumptionHistoryData.value = emptyList()
                        loadingState.value = State.EMPTY_STATE
                    }
                } else {
                    // On failure the earlier consumptionHistoryData is kept, and only the state
                    // changes.
                    loadingState.value = State.ERROR
                    analyticsLogger.logEvent(ConsumptionHistoryError())
                }
            }
        }
    }
}
