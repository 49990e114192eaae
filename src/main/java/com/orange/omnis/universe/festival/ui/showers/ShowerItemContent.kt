/*
 * Renders one shower entry of a lazy list. The composable function object takes the state at the
 * given index and passes it to the activity's ShowerItem, together with the localizations and
 * locale fixed at construction.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersLocalizations

import java.util.Locale

private class ShowerItemContent(
    private val items: List<ShowerState>,
    private val activity: FestivalShowersActivity,
    private val showersLocalizations: ShowersLocalizations,
    private val preferredLanguage: Locale,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        activity.ShowerItem(
            shower = item,
            localizations = showersLocalizations,
            locale = preferredLanguage
        )
    }
}
