/*
 * Holds the Compose state for the festival lighter-selection screen: a title, the list of lighters
 * and the user's preferred locale. initWithFestivalLightersData must be called first to fill that
 * state. It also starts collecting the user's preferred language, which keeps the locale and the
 * localized title up to date. Each selection is emitted on selectedLighter. If the lighter has an
 * analytics tag, the selection is also logged together with the user's signed-in status.
 */
package com.orange.omnis.universe.festival.ui.lighter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.universe.festival.data.FestivalOpenLighter
import com.orange.omnis.universe.festival.data.Lighter
import com.orange.omnis.universe.festival.ui.FestivalAnalyticsTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale

class FestivalLighterSelectionViewModel(
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    val titleState: MutableState<String> = mutableStateOf("")
    val lightersState: MutableState<List<Lighter>> = mutableStateOf(emptyList())
    /**
     * Stays at Slovak until the preferred-language stream delivers a non-null locale.
     */
    val preferredLocaleState: MutableState<Locale> = mutableStateOf(Locale("sk"))

    /**
     * Has no replay or buffer, so a selection emitted while nothing collects is lost.
     */
    val selectedLighter = MutableSharedFlow<Lighter>()

    /**
     * The added "signedIn" entry replaces any value the caller passed under that key.
     */
    private fun logEvent(tag: String, parameters: Map<String, String?> = emptyMap()) {
        val signedIn = userService.loggedUser.value != null
        analyticsLogger.logEvent(
            FestivalAnalyticsTag(
                tag = tag,
                parameters = parameters.toMutableMap()
                    .apply { put("signedIn", signedIn.toString()) }
            )
        )
    }

    fun initWithFestivalLightersData(data: FestivalOpenLighter) {
        // The collector runs until viewModelScope is cancelled, and every call to this method
        // launches another one.
        viewModelScope.launch {
            userService.preferredLanguage.asFlow().collect {
                // A null language keeps the previous locale, but the title is still computed from
                // the raw value.
                preferredLocaleState.value = it ?: preferredLocaleState.value
                titleState.value = data.title.getLocalized(it)
            }
        }
        lightersState.value = data.lighters
    }

    fun onLighterSelect(lighter: Lighter) {
        viewModelScope.launch {
            // Emitting comes first, so the analytics event is only logged after the emission
            // completes.
            selectedLighter.emit(lighter)
            lighter.analyticsTag?.let {
                // Only the Slovak banner title is reported, and it may be null.
                logEvent(it, mapOf("lighter" to lighter.banner?.title?.sk))
            }
        }
    }

}
