package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.orange.omnis.universe.festival.data.FestivalShowersCategory
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

/** Scrolls the pager to the page of the clicked tab. */
private suspend fun scrollToCategory(pagerState: PagerState, position: Int) {
    // Called from a coroutine, so onClick returns at once while the scroll runs asynchronously.
    pagerState.animateScrollToPage(position)
}

/** One tab per category; the tab of the pager's page is selected. */
internal fun ShowersCategoryTabs(
    categories: List<FestivalShowersCategory>,
    pagerState: PagerState,
    preferredLanguage: Locale
): @Composable () -> Unit = {
    val scope = rememberCoroutineScope()
    for ((position, category) in categories.withIndex()) {
        // Tabs follow the order of categories, so position matches the page index ShowersPage
        // reads from the same list.
        Tab(
            selected = pagerState.currentPage == position,
            onClick = remember(
                scope,
                pagerState,
                position
            ) {
                {
                    scope.launch {
                        scrollToCategory(
                            pagerState,
                            position
                        )
                    }
                }
            },
            content = ShowerTabLabel(category, preferredLanguage)
        )
    }
}
