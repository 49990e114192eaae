package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.orange.omnis.universe.festival.data.FestivalShowersCategory
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersIconPoweredBy
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import java.util.Locale

/** Pager page: the showers of the category at the given page. */
internal fun ShowersPage(
    categories: List<FestivalShowersCategory>,
    statesByCategory: Map<String, List<ShowerState>>,
    activity: FestivalShowersActivity,
    showersLocalizations: ShowersLocalizations,
    preferredLanguage: Locale,
    iconPoweredBy: State<ShowersIconPoweredBy?>
): @Composable PagerScope.(Int) -> Unit = { page ->
    val category = categories[page]
    val items = statesByCategory[category.id] ?: listOf()
    val iconPoweredByValue = iconPoweredBy.value
    activity.ShowerList(
        items,
        if (iconPoweredByValue != null) listOf(iconPoweredByValue) else listOf(),
        showersLocalizations,
        preferredLanguage
    )
}
