/*
 * Keeps the state for a map of festival chargers. initWithData stores the chargers configuration
 * and starts collecting the repository's charger updates. Each update becomes a marker list or an
 * error state. selectMarker toggles one marker as selected by swapping icon resources across the
 * whole list, and the selected-marker flows derive the title, subtitle, error text and visibility
 * from that selection. initWithData must run before anything reads openChargers.
 */
package com.orange.omnis.universe.festival.ui.chargers

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.common.utils.extensions.toStateFlow
import com.orange.omnis.universe.festival.data.FestivalOpenChargers
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker
import com.orange.omnis.universe.festival.ui.utils.TimeUtils
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FestivalChargersViewModel(
    private val application: Application,
    private val repository: FestivalRepository,
    private val userService: UserService
) : ViewModel() {

    enum class State {
        LOADING,
        SUCCESS,
        ERROR
    }

    /**
     * Falls back to a fixed Slovak locale when no preferred language is set; it is read again each
     * time a mapping runs.
     */
    val locale: Locale
        get() = userService.preferredLanguage.value ?: Locale("sk")

    private lateinit var openChargers: FestivalOpenChargers

    private val defaultRes = R.drawable.ic_charger
    private val selectedRes = R.drawable.ic_charger_selected
    /**
     * Holds the ordinal of State rather than the enum, so consumers compare against values such as
     * State.SUCCESS.ordinal.
     */
    val loadingState = MutableStateFlow(State.LOADING.ordinal)
    val markers = MutableStateFlow<List<FestivalChargerMarker>>(emptyList())

    private val _selectedMarker = MutableStateFlow<FestivalChargerMarker?>(null)
    private val selectedMarker: StateFlow<FestivalChargerMarker?> = _selectedMarker

    val selectedMarkerTitle = selectedMarker
        .map { it?.payload?.name?.getLocalized(locale) }
        .toStateFlow(initialValue = "")

    val selectedMarkerSubtitle = selectedMarker
        .map { it?.payload?.capacity?.getLocalized(locale) }
        .toStateFlow(initialValue = "")

    val selectedMarkerErrorVisibility = selectedMarker
        .map { it?.payload?.error != null }
        .toStateFlow(initialValue = false)

    val selectedMarkerErrorDescription = selectedMarker
        .map { it?.payload?.error?.getLocalized(locale) ?: "" }
        .toStateFlow(initialValue = "")

    val isSelectedMarkerVisible = selectedMarker
        .map { it != null }
        .toStateFlow(initialValue = false)

    /**
     * Starts as an empty string, and becomes null in initWithData when the chargers carry no
     * error.
     */
    val errorText = MutableStateFlow<String?>("")

    fun initWithData(chargers: FestivalOpenChargers) {
        this.openChargers = chargers
        errorText.value = chargers.error?.getLocalized(locale)

        viewModelScope.launch {
            // Each emission rebuilds every marker with the default icon, and a null map or charger
            // list gives an empty list.
            repository.chargersState.collect { chargersMap ->
                val newMarkers = chargersMap?.chargers?.map { charger ->
                    FestivalChargerMarker(
                        charger.position.x,
                        charger.position.y,
                        charger.available,
                        application.getString(R.string.festival_chargers_available),
                        defaultRes,
                        charger
                    )
                } ?: emptyList()

                // Data not updated within the configured threshold is treated as an error.
                if (!TimeUtils.isDateWithinThreshold(chargersMap?.updated, openChargers.noDataMinutesThreshold)) {
                    // Stale data leaves the previous markers and selection in place; only the
                    // loading state changes.
                    loadingState.value = State.ERROR.ordinal
                } else {
                    // A fresh update clears the selection, because the rebuilt markers all carry
                    // the default icon.
                    _selectedMarker.value = null
                    markers.value = newMarkers
                    loadingState.value = State.SUCCESS.ordinal
                }
            }
        }
    }

    fun selectMarker(marker: FestivalChargerMarker?) {
        val oldSelectedMarker = _selectedMarker.value

        // The stored selection holds selectedRes, so tapping the already selected marker from the
        // list matches it and deselects. An unselected marker still holds defaultRes, so it does
        // not match and becomes selected.
        if (marker != null && marker == oldSelectedMarker) {
            _selectedMarker.value = null
            markers.value = markers.value.map { it.copy(drawableRes = defaultRes) }
        } else {
            // Passing null clears the selection and resets every icon to the default.
            _selectedMarker.value = marker?.copy(drawableRes = selectedRes)
            markers.value = markers.value.map {
                if (it == marker)
                    it.copy(drawableRes = selectedRes)
                else
                    it.copy(drawableRes = defaultRes)
            }
        }
    }
}
