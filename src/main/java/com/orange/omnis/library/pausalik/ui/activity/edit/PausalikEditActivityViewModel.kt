/*
 * Drives the screen for editing one favourite number. `init` seeds the state from a
 * `FavoriteNumber`, and the screen reads that state through `state` or `collectUiState`. Clicks
 * become one-shot effects that go into a buffered channel, and the screen consumes them through
 * `effect`. Removal runs in `viewModelScope`, sets `isLoading` around the repository call, and
 * finds the stored entry by the msisdn currently held in state. So `init` must run before removal
 * can match anything.
 */
package com.orange.omnis.library.pausalik.ui.activity.edit

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class PausalikEditActivityViewModel(
    private val application: Application,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: PausalikRepository
) : ViewModel() {

    /**
     * Only this class writes the state. The public `StateFlow` is a read-only view of it.
     */
    private val _state = MutableStateFlow(FavoriteNumberUiState())

    public val state: StateFlow<FavoriteNumberUiState> = _state.asStateFlow()

    /**
     * `BUFFERED` holds effects until a collector takes them, so none are dropped while the screen
     * is not collecting.
     */
    private val _effect = Channel<FavoriteNumberEffect>(Channel.BUFFERED)

    /**
     * `receiveAsFlow` hands each effect to just one collector, so it is consumed once.
     */
    public val effect: Flow<FavoriteNumberEffect> = _effect.receiveAsFlow()

    @Composable
    public fun collectUiState(): FavoriteNumberUiState {
        return state.collectAsState().value
    }

    /**
     * Replaces the whole state, which also resets `isLoading` to false.
     */
    public fun init(number: FavoriteNumber) {
        _state.value = FavoriteNumberUiState(
            name = number.name,
            msisdn = number.msisdn
        )
    }

    public fun onBackClicked() {
        sendEffect(FavoriteNumberEffect.NavigateBack)
    }

    public fun onChangeNumberClicked() {
        sendEffect(FavoriteNumberEffect.NavigateChangeNumber)
    }

    public fun onRemoveNumberClicked() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // The index comes from the current list, matched on msisdn. If nothing matches,
            // `indexOfFirst` gives -1, and that value is passed on as is.
            val success = repository.removeNumber(repository.getNumbers().indexOfFirst { it.msisdn == _state.value.msisdn })

            _state.update { it.copy(isLoading = false) }

            // On success the message goes first, then back navigation. On failure only the message
            // is sent, and the screen stays open.
            if (success) {
                sendEffect(FavoriteNumberEffect.ShowMessage("Číslo bolo odstránené"))
                sendEffect(FavoriteNumberEffect.NavigateBack)
            } else {
                sendEffect(FavoriteNumberEffect.ShowMessage("Odstránenie zlyhalo"))
            }
        }
    }

    /**
     * Each effect is sent from its own coroutine, so callers never suspend.
     */
    private fun sendEffect(effect: FavoriteNumberEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

}
