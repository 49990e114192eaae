/*
 * Drives the state of the ISIC Euro26 screen from the options of the preferred plan and from a
 * shared loading flag. Each distinct, non-null plan is debounced and its cached options are
 * fetched. The option with a fixed id is then mapped to Intro, Loading or Success.
 * PausalikPreferences.isLoading is both observed and written here, so a true value set anywhere
 * forces Loading.
 */
package com.orange.omnis.library.pausalik.ui.activity.isic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.BasicAnalyticsTag
import com.orange.omnis.library.pausalik.domain.repository.PausalikPreferences
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PausalikIsicEuro26ViewModel(
    private val careService: CareService,
    private val optionsService: OptionsService,
    private val pausalikPreferences: PausalikPreferences,
    analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    private val _uiState = MutableStateFlow<PausalikIsicUiState>(PausalikIsicUiState.Intro)
    val uiState = _uiState.asStateFlow()

    init {
        analyticsLogger.logEvent(BasicAnalyticsTag(ANALYTICS_TAG))

        viewModelScope.launch {
            // Only true changes the state; false leaves it as is, so Loading is cleared only by a
            // later options mapping.
            pausalikPreferences.isLoading.collect { isLoading ->
                if (isLoading) _uiState.value = PausalikIsicUiState.Loading
            }
        }

        observePlanOptions()
    }

    private fun observePlanOptions() {
        viewModelScope.launch {
            // Plan changes less than 500 ms apart collapse to the last one before options are
            // requested.
            careService.preferredPlan
                .asFlow()
                .distinctUntilChanged()
                .filterNotNull()
                .debounce(500)
                .collect { plan ->
                    optionsService.getCachedConsumptionPlanOptions(plan.id) { result ->
                        if (result.isSuccess) {
                            // A failed result leaves the current state unchanged.
                            updateUiStateFromOptions(result.getOrThrow())
                        }
                    }
                }
        }
    }

    private fun updateUiStateFromOptions(options: List<Option>) {
        val isicOption = options.firstOrNull { it.id == ISIC_OPTION_ID }

        val newState = when {
            isicOption == null -> PausalikIsicUiState.Intro
            // An option that is present but neither in progress nor activated falls back to Intro,
            // the same as an absent option.
            isicOption.status == Option.Status.ACTIVATION_IN_PROGRESS -> PausalikIsicUiState.Loading
            isicOption.status == Option.Status.ACTIVATED -> PausalikIsicUiState.Success
            else -> PausalikIsicUiState.Intro
        }

        _uiState.value = newState

        viewModelScope.launch {
            // The flag is set to true only for Loading, so Success or Intro clear it for other
            // observers.
            pausalikPreferences.setLoading(newState == PausalikIsicUiState.Loading)
        }
    }

    /**
     * Shows Loading straight away and sets the shared flag, so the screen stays in Loading until
     * options report another status.
     */
    fun onSuccessReceived() {
        _uiState.update { PausalikIsicUiState.Loading }
        viewModelScope.launch {
            pausalikPreferences.setLoading(true)
        }
    }

    sealed interface PausalikIsicUiState {
        object Intro : PausalikIsicUiState
        object Loading : PausalikIsicUiState
        object Success : PausalikIsicUiState
    }

    companion object {
        private const val ANALYTICS_TAG = "isic_euro26_entry_screen"
        private const val ISIC_OPTION_ID = "12660695"
    }
}
