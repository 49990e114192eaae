/*
 * Holds the festival dashboard's screen state and turns item clicks into actions for the screen to
 * carry out. When created, it follows the repository's result flow and stores the universe and its
 * background in Compose state each time a successful result arrives. Each click handler logs the
 * item and passes its action to handleAction, which publishes non-null actions on
 * launchDeeplinkActionObservable.
 */
package com.orange.omnis.universe.festival.ui.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLog
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.universe.festival.data.FestivalAction
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.FestivalResult
import com.orange.omnis.universe.festival.data.FestivalUniverse
import com.orange.omnis.universe.festival.data.FestivalUniverseBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseCardItem
import com.orange.omnis.universe.festival.data.FestivalUniverseCompactBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseDefaultItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FestivalDashboardViewModel(
    festivalRepository: FestivalRepository
) : ViewModel() {

    /**
     * This flow has no replay or buffer, so an action reaches only the collectors active when it
     * is emitted; if no collector is active, the action is dropped.
     */
    val launchDeeplinkActionObservable = MutableSharedFlow<RemoteConfigAction>()

    // Universe Data
    val festivalDataState: MutableState<FestivalUniverse?> = mutableStateOf(null)

    // Universe Background
    val universeBackgroundState: MutableState<RemoteConfigBackground?> = mutableStateOf(null)

    /**
     * Results that are not successes are filtered out, so a failure leaves the last universe and
     * background in place. Collection stops when the ViewModel is cleared.
     */
    init {
        festivalRepository.festivalResult
            .filter { it is FestivalResult.Success }
            .onEach { festivalResult ->
                festivalDataState.value = (festivalResult as FestivalResult.Success).festivalData.universe
                // The background is read from the universe that was just stored, so a null
                // universe leaves the background null.
                universeBackgroundState.value = festivalDataState.value?.background
            }.launchIn(viewModelScope)
    }

    private fun handleAction(action: FestivalAction?) {
        // An item with no action is reported instead of emitted, so clicking it does nothing on
        // screen.
        if (action == null) {
            AppLog.warn("Action is null")
            FirebaseUtils.recordException(ExceptionContext(Throwable("Festival Action is null")))
            return
        }

        AppLog.info("Festival Action: $action")
        // emit suspends, so it runs in a coroutine on viewModelScope; this lets the click handlers
        // stay plain functions.
        viewModelScope.launch {
            launchDeeplinkActionObservable.emit(action)
        }
    }

    fun onBannerClick(banner: FestivalUniverseBanner) {
        AppLog.info("Banner clicked: $banner")
        handleAction(banner.action)
    }

    fun onCardItemClick(cardItem: FestivalUniverseCardItem) {
        AppLog.info("Card item clicked: $cardItem")
        handleAction(cardItem.action)
    }

    fun onCompactBannerClick(item: FestivalUniverseCompactBanner) {
        AppLog.info("Grid row item clicked: $item")
        handleAction(item.action)
    }

    fun onDefaultItemClick(defaultItem: FestivalUniverseDefaultItem) {
        AppLog.info("Default item clicked: $defaultItem")
        handleAction(defaultItem.action)
    }
}
