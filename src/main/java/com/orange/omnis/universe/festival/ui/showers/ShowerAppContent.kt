/*
 * Builds the showers screen body as a composable function object that reads state holders supplied
 * by the activity. While localizations are present, it shows a toolbar above content chosen by the
 * screen state: a centred spinner while loading, the error view on error, and on success the
 * success screen built from the activity's screen extra and the current shower states. Missing
 * localizations, or a success with no screen extra, fall back to the error view. Because the
 * states are read during composition, the content recomposes whenever the activity updates them.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import com.orange.omnis.universe.festival.data.ShowersStatesResult
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette

import java.util.Locale

/**
 * The constructor keeps State references rather than values, so each composition sees the latest
 * values the activity has set.
 */
private class ShowerAppContent(
    private val showersLocalizationsDelegate: MutableState<ShowersLocalizations?>,
    private val activity: FestivalShowersActivity,
    private val preferredLanguageDelegate: State<Locale>,
    private val screenStateDelegate: MutableState<ShowersStatesResult>,
    private val showersStatesDelegate: MutableState<List<ShowerState>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The background colour comes from the festival palette composition local, so a different
        // provided palette changes it without touching this class.
        Surface(color = LocalFestivalsCustomColorsPalette.current.showersBackground) {
            // Delegated reads subscribe this scope, so a later change of localizations or language
            // recomposes the surface.
            val showersLocalizationsValue by showersLocalizationsDelegate
            val preferredLanguage by preferredLanguageDelegate
            // The let block yields Unit, never null, so the elvis fallback runs only when
            // localizations are null; it then shows the error view without the toolbar and passes
            // that null value on.
            showersLocalizationsValue?.let { showersLocalizations ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    activity.ShowersToolbar(
                        showersLocalizations = showersLocalizations,
                        preferredLanguage = preferredLanguage
                    )
                    // Reading the value directly still subscribes this scope, so switching from
                    // loading to success or error swaps the content.
                    when (val result = screenStateDelegate.value) {
                        is ShowersStatesResult.Loading -> {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = LocalFestivalsCustomColorsPalette.current.progressIndicator)
                            }
                        }

                        is ShowersStatesResult.Error -> {
                            activity.ShowersError(
                                showersLocalizations = showersLocalizations,
                                preferredLanguage = preferredLanguage
                            )
                        }

                        is ShowersStatesResult.Success -> {
                            // A success whose screen extra is null shows the error view instead of
                            // an empty screen.
                            activity.showersScreenExtra?.let { screen ->
                                activity.FestivalShowersSuccessScreen(
                                    screen = screen,
                                    showersStates = showersStatesDelegate.value,
                                    showersLocalizations = showersLocalizations,
                                    preferredLanguage = preferredLanguage
                                )
                            } ?: activity.ShowersError(
                                showersLocalizations = showersLocalizations,
                                preferredLanguage = preferredLanguage
                            )
                        }
                    }
                }
            } ?: activity.ShowersError(
                showersLocalizations = showersLocalizationsDelegate.value,
                preferredLanguage = preferredLanguage
            )
        }
    }
}
