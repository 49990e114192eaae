/*
 * Holds the loyalty links in a state flow and derives button visibility and the content background
 * from it as LiveData. The host pushes data through onLoyaltyDataUpdate. Each button click reads
 * the current value, logs an analytics launch and emits the link on startWebViewActivityObservable
 * for the view to open.
 */
package com.orange.omnis.universe.loyalty.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.universe.loyalty.ui.extensions.SingleLiveData
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.universe.loyalty.ui.extensions.asSingle
import com.orange.omnis.universe.loyalty.ui.R
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LoyaltyViewModel(
    private val analyticsLogger: AnalyticsLogger?
) : ViewModel() {

    /**
     * Starts null. All three LiveData mappings below read from this one flow, so a single update
     * refreshes both buttons and the background.
     */
    val loyaltyData: StateFlow<LoyaltyData?> = MutableStateFlow(null)

    val startWebViewActivityObservable: LiveData<String> = SingleLiveData<String>()

    fun onLoyaltyDataUpdate(data: LoyaltyData?) {
        // Writes through asMutable because the exposed type is the read-only StateFlow.
        loyaltyData.asMutable().value = data
    }

    /**
     * Visibility treats a null or empty link as absent, as the click handlers do.
     */
    val isMainButtonVisible = loyaltyData.asLiveData().map { !it?.mainLink.isNullOrEmpty() }

    val isSecondaryButtonVisible = loyaltyData.asLiveData().map { !it?.secondaryLink.isNullOrEmpty() }

    /**
     * Null data gives the plain window colour. Any non-null data gives the loyalty drawable, even
     * when both links are empty.
     */
    val contentBackgroundRes = loyaltyData.asLiveData().map { if (it != null) R.drawable.loyalty_background else R.color.window_background }

    fun onMainButtonClick() {
        // Reads the flow's value directly. A null or empty link skips both the analytics event and
        // the emission.
        loyaltyData.value?.mainLink?.takeIf { it.isNotEmpty() }?.let { link ->
            analyticsLogger?.logEvent(DashboardFeatureLaunch(
                "LOYALTY_MY_BENEFITS",
                AnalyticsUniverse.LOYALTY,
                AnalyticsUserJourneyType.WEBLINK
            ))
            startWebViewActivityObservable.asSingle().value = link
        }
    }

    fun onSecondaryButtonClick() {
        // Works like the main button, but logs LOYALTY_INFO and emits the secondary link.
        loyaltyData.value?.secondaryLink?.takeIf { it.isNotEmpty() }?.let { link ->
            analyticsLogger?.logEvent(DashboardFeatureLaunch(
                "LOYALTY_INFO",
                AnalyticsUniverse.LOYALTY,
                AnalyticsUserJourneyType.WEBLINK
            ))
            startWebViewActivityObservable.asSingle().value = link
        }
    }
}
