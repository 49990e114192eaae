package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import java.util.Locale

/** List item content: renders the shower at the given index. */
fun ShowerItemContent(
    items: List<ShowerState>,
    activity: FestivalShowersActivity,
    showersLocalizations: ShowersLocalizations,
    preferredLanguage: Locale
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    activity.ShowerItem(item, showersLocalizations, preferredLanguage)
}
