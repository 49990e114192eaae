/*
 * Holds the festival items the activity lists, plus nullable StateFlows that act as one-shot event
 * slots, where null means nothing is pending. The activity collects launchUrlInWebViewObservable
 * and writes null back after each launch. The items are Compose state, so replacing them redraws
 * the list.
 */
package com.orange.omnis.universe.festival.ui.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.firebase.OpenURL
import com.orange.omnis.universe.festival.data.FestivalActivateBundle
import com.orange.omnis.universe.festival.data.FestivalShowList
import com.orange.omnis.universe.festival.data.FestivalUniverseItem
import kotlinx.coroutines.flow.MutableStateFlow

class FestivalActivitiesViewModel(
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    val selectedContestObservable = MutableStateFlow<FestivalShowList?>(null)
    val selectedBundleObservable = MutableStateFlow<String?>(null)
    val qrDescriptionRedirectObservable = MutableStateFlow<FestivalActivateBundle?>(null)

    val launchUrlInWebViewObservable = MutableStateFlow<OpenURL?>(null)
    val lighterRedirectObservable = MutableStateFlow<Unit?>(null)
    val playStoreRedirectObservable = MutableStateFlow<String?>(null)

    // The program's items, which the activity lists
    val itemsState: MutableState<List<FestivalUniverseItem>> = mutableStateOf(listOf())

    /**
     * Replaces the whole list rather than appending. When onCreate runs again after recreation,
     * the list is simply set again from the same intent extra.
     */
    fun initWithItems(items: List<FestivalUniverseItem>) {
        itemsState.value = items
    }
}
