/*
 * Builds the content lambda for a category tab: bold text with the category name localized for the
 * preferred language. It has 16 dp of padding on every side and uses the festival palette's
 * default text colour. The name is resolved each time the lambda composes.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.universe.festival.data.FestivalShowersCategory
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette
import java.util.Locale

/**
 * Label size in sp, so it scales with the user's font-size setting.
 */
private const val LABEL_FONT_SIZE = 14

/** Tab content: the category name in the preferred language. */
internal fun ShowerTabLabel(
    category: FestivalShowersCategory,
    preferredLanguage: Locale
): @Composable ColumnScope.() -> Unit = {
    val label =
        category.name.getLocalized(
            preferredLanguage)
    Text(
        text = label,
        modifier = Modifier.padding(16.dp),
        fontSize = LABEL_FONT_SIZE.sp,
        fontWeight = FontWeight.Bold,
        color = LocalFestivalsCustomColorsPalette.current.defaultText,
    )
}
