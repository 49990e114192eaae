/*
 * Builds the toolbar title lambda. When the localizations carry a screen title, it shows that
 * title bold at 20 sp, localized for the preferred language, in the palette's default text colour.
 * With no title, the lambda emits nothing.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette
import java.util.Locale

/**
 * Title size in sp, so it follows the user's font scaling.
 */
private const val TOOLBAR_TITLE_TEXT_SIZE = 20

/** Toolbar title: the screen title in the preferred language, if there is one. */
internal fun ShowersToolbarTitle(
    showersLocalizations: ShowersLocalizations,
    preferredLanguage: Locale
): @Composable () -> Unit = {
    showersLocalizations.screenTitle?.let { title ->
        Text(
            text = title.getLocalized(preferredLanguage),
            fontSize = TOOLBAR_TITLE_TEXT_SIZE.sp,
            fontWeight = FontWeight.Bold,
            color = LocalFestivalsCustomColorsPalette.current.defaultText,
        )
    }
}
