package com.orange.omnis.universe.festival.ui.showers

import kotlinx.coroutines.MainScope
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.orange.omnis.universe.festival.data.FestivalShowersCategory
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as C_2

/** Scrolls the pager to the page of the clicked tab. */
private fun scrollToCategory(pagerState: C_2, position: Int) {
    // Launched as a coroutine, so onClick returns at once while the scroll runs asynchronously.
    MainScope().launch {
        pagerState.animateScrollToPage(position)
    }
}

/** One tab per category; the tab of the pager's page is selected. */
internal fun ShowersCategoryTabs(
    categories: List<FestivalShowersCategory>,
    pagerState: C_2,
    preferredLanguage: Locale
): @Composable () -> Unit = {
    for ((position, category) in categories.withIndex()) {
        // Tabs follow the order of categories, so position matches the page index ShowersPage
        // reads from the same list.
        Tab(
            selected = pagerState.currentPage == position,
            onClick = remember(
                pagerState,
                position
            ) {
                {
                    scrollToCategory(
                        pagerState,
                        position
                    )
                }
            },
            content = ShowerTabLabel(category, preferredLanguage)
        )
    }
}
