package com.orange.omnis.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsUniverse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Content of the dashboard. Holds a list of [DashboardUniverse];
 */
class DashboardUniversesMonitor @InternalApi constructor(
    private val dashboardUniverses: List<DashboardUniverse>
) {

    /**
     * Dashboard status.
     */
    enum class State {
        LOADING, READY
    }

    /**
     * Keyed by each universe's runtime class name, so two universes of the same class share one
     * entry.
     */
    private val _stateByUniverse: MediatorLiveData<MutableMap<String, DashboardUniverse.State>> =
        MediatorLiveData<MutableMap<String, DashboardUniverse.State>>().apply { value = mutableMapOf() }

    /**
     *  Indicate if all universes are successfully loaded.
     */
    val state: LiveData<State> = _stateByUniverse.map { stateByUniverse ->
        val statusAllUniverseLoaded = stateByUniverse.values
            .count { it == DashboardUniverse.State.LOADED } == dashboardUniverses.size

        // With no universes, zero LOADED equals zero, so the state is READY.
        if (statusAllUniverseLoaded) State.READY else State.LOADING
    }

    private val _sheetsByUniverse: MediatorLiveData<MutableMap<String, List<DashboardSheet>>> =
        MediatorLiveData<MutableMap<String, List<DashboardSheet>>>().apply { value = mutableMapOf() }

    /**
     * Data source. All sheets [DashboardSheet] for all Universe [DashboardUniverse].
     */
    val sheetsByUniverse: LiveData<MutableMap<String, List<DashboardSheet>>> = _sheetsByUniverse

    private val _universePositionToForceSwipe = MutableLiveData<Int>()

    /**
     * Value of positon universe on order to launch deeplinks for universe.
     */
    val universePositionToForceSwipe: LiveData<Int> = _universePositionToForceSwipe

    /**
     * SupervisorJob keeps one failed swipe coroutine from cancelling the others waiting in this
     * scope.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        dashboardUniverses.forEach { dashboardUniverse ->

            _stateByUniverse.addSource(dashboardUniverse.state) { state ->
                _stateByUniverse.value?.let {
                    it[dashboardUniverse.javaClass.name] = state
                }

                // The map is mutated in place, and observers are notified only once every universe
                // has reported at least once, so earlier changes stay silent.
                if (_stateByUniverse.value.orEmpty().size == dashboardUniverses.size) {
                    _stateByUniverse.notifyObserver()
                }
            }

            _sheetsByUniverse.addSource(dashboardUniverse.sheets) { listSheets ->
                // Keep only the sheets with a non-negative order
                val listSheetsSorted = listSheets.filter { it.order >= 0 }

                _sheetsByUniverse.value?.let {
                    it[dashboardUniverse.javaClass.name] = listSheetsSorted
                }

                // Same rule as for states: nothing is emitted until every universe has delivered
                // its sheets.
                if (_sheetsByUniverse.value.orEmpty().size == dashboardUniverses.size) {
                    _sheetsByUniverse.notifyObserver()
                }
            }
        }
    }

    /**
     * Swipe to a particular universe
     * - If it is READY, we change the position right away
     * - If it is still LOADING, we wait until a sheet of this universe is available
     * @param universeIdentifier is the identifier of the universe to swipe to
     * @param sheetIdentifier is the identifier of the sheet to swipe to, if it is NULL we'll just swipe to the universe and that's it
     */
    fun swipeToUniverse(
        universeIdentifier: AnalyticsUniverse,
        sheetIdentifier: String? = null
    ) {
        if (state.value == State.READY) {
            performSwipe(universeIdentifier, sheetIdentifier)
            return
        }

        // Suspends until an emitted map holds a sheet of this universe; if none ever appears, the
        // swipe never happens.
        mainScope.launch {
            sheetsByUniverse.asFlow()
                .mapNotNull { map ->
                    map.values.flatten().firstOrNull { it.content.universeIdentifier == universeIdentifier }
                }
                .first() // We only need the first, after it we will move to trigger
            performSwipe(universeIdentifier, sheetIdentifier)
        }
    }

    /**
     * Swipe to a particular sheet with it's order.
     */
    fun swipeToUniverse(order: Int) {
        // The emitted value is a position in all sheets sorted by order, not the order itself:
        // orders [0, 2, 5] and order 5 give 2.
        val sheets = _sheetsByUniverse.value?.values?.flatten()?.sortedBy { it.order } ?: return
        val orderIndex = sheets.indexOfFirst { it.order == order }
        if (orderIndex >= 0) {
            _universePositionToForceSwipe.updateValue(orderIndex)
        }
    }

    private fun performSwipe(
        universeIdentifier: AnalyticsUniverse,
        sheetIdentifier: String?
    ) {
        // Same position rule as swipeToUniverse(order); sortedBy is stable, so equal orders keep
        // the map's iteration order.
        val sortedSheets =
            sheetsByUniverse.value
                ?.values
                ?.flatten()
                ?.sortedBy { it.order } ?: emptyList()

        val indexElementSwipe = sortedSheets.indexOfFirst { sheet ->
            sheet.content.universeIdentifier == universeIdentifier &&
                    // if sheetIdentifier is null, we only take the universe for swipe. We don't consider the sheet
                    (sheetIdentifier == null || sheet.content.sheetIdentifier == sheetIdentifier)
        }

        // No sheet of the universe, or a sheetIdentifier that matches none, means no swipe is
        // emitted.
        if (indexElementSwipe >= 0) {
            _universePositionToForceSwipe.updateValue(indexElementSwipe)
        }
    }

    /**
     * In case data need to be reloaded on universes.
     */
    fun reloadSheets() {
        dashboardUniverses.forEach { it.refreshSheets() }
    }

    fun reloadUniverseSheets(clazz: Class<out DashboardUniverse>) {
        // Exact class match, so subclasses are not refreshed, and only the first match is.
        dashboardUniverses.firstOrNull { it.javaClass == clazz }?.refreshSheets()
    }
}
