/*
 * Defines the base type for dashboard cards: subclasses supply a data-bound view through
 * getViewDataBinding, usually built with inflate, and handle taps in onCardClick. A card can also
 * send a feature-launch analytics event through its optional logger.
 */
package com.orange.omnis.universe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.navigation.NavigationController

/**
 * Both constructor arguments are optional; without a logger, sendCardClickAnalyticsEvent does
 * nothing.
 */
abstract class DashboardCard(
    open val id: String? = null,
    private val analyticsLogger: AnalyticsLogger? = null
) {

    open val isMultiCard: Boolean = false

    /** Enables customization of transition to next screen. */
    open var clickTransition: ClickTransition? = null

    open val isClickable: Boolean = true

    abstract fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding
    abstract fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?)
    /**
     * The default is a no-op; subclasses may override it to update themselves from
     * otherDashboardCard.
     */
    open fun refresh(otherDashboardCard: DashboardCard) { /* optional */ }

    enum class Elevation {
        LOW,
        MEDIUM,
        HIGH
    }

    /**
     * The method to log [DashboardFeatureLaunch] event when user clicks the card.
     *
     * @param analyticsUniverse the [AnalyticsUniverse] the user clicks on the card.
     * @param analyticsJourneyType the [AnalyticsUserJourneyType] that describes how the user reaches here.
     */
    fun sendCardClickAnalyticsEvent(
        analyticsUniverse: AnalyticsUniverse,
        analyticsJourneyType: AnalyticsUserJourneyType
    ) {
        // The event is always tagged "card_detail", and a null logger skips logging without error.
        analyticsLogger?.logEvent(
            DashboardFeatureLaunch(
                "card_detail",
                analyticsUniverse,
                analyticsJourneyType
            )
        )
    }

    /**
     * Inflates without attaching to container, so the parent must add the view itself; T is not
     * checked here, so a mismatch with the layout's binding class shows up only where the result
     * is used.
     */
    fun <T : ViewDataBinding> inflate(container: ViewGroup, @LayoutRes layoutId: Int): T {
        val layoutInflater = LayoutInflater.from(container.context)
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate<T>(layoutInflater, layoutId, container, false) as T
    }

    data class ClickTransition(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int)
}
