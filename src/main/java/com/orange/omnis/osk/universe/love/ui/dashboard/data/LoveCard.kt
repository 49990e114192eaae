/*
 * Builds and refreshes the love universe's dashboard card view, which shows a localized title and
 * an image URL taken from its data. getViewDataBinding inflates the layout, fills it and keeps the
 * binding. refresh can then rewrite that same view in place when another LoveCard arrives. The
 * card is not clickable, and its click handler does nothing.
 */
package com.orange.omnis.osk.universe.love.ui.dashboard.data

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.ui.R
import com.orange.omnis.osk.universe.love.ui.databinding.ItemLoveDashboardCardBinding
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard

class LoveCard(private var loveUniverseData: LoveUniverseData) : DashboardCard() {

    /**
     * Null until getViewDataBinding runs, and refresh skips view updates while it is null. Only
     * the latest binding is kept, so a second call replaces the earlier reference.
     */
    private var binding: ItemLoveDashboardCardBinding? = null

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding {
        val context = container.context
        // The locale comes from the container's context. A missing dashboardCard or title leaves
        // the title null rather than failing.
        val currentLocale = context.getCurrentLocale()
        val bindingData =
            inflate<ItemLoveDashboardCardBinding>(container, R.layout.item_love_dashboard_card)

        val dashboardCard = loveUniverseData.dashboardCard
        bindingData.title = dashboardCard?.title?.getLocalized(currentLocale)
        bindingData.cardImageUrl = loveUniverseData.dashboardCard?.imageUrl

        // Stored so refresh can push new data into this view without inflating it again.
        binding = bindingData

        return bindingData
    }

    /**
     * Only another LoveCard causes a rebind, and that card's data is used.
     */
    override fun refresh(otherDashboardCard: DashboardCard) {
        if (otherDashboardCard is LoveCard) {
            // Kept so a view built later by getViewDataBinding shows the new data too.
            loveUniverseData = otherDashboardCard.loveUniverseData
            binding?.let { bindingData ->
                val currentLocale = bindingData.root.context.getCurrentLocale()
                val dashboardCard = loveUniverseData.dashboardCard
                bindingData.title = dashboardCard?.title?.getLocalized(currentLocale)
                bindingData.cardImageUrl = dashboardCard?.imageUrl
                // Applies the changed variables at once instead of waiting for the next frame.
                bindingData.executePendingBindings()
            }
        }
    }

    /**
     * Goes with the empty onCardClick below, so taps on this card lead nowhere.
     */
    override val isClickable: Boolean = false
    override fun onCardClick(
        context: Context, navigationController: NavigationController, loggedUser: User?
    ) {
    }
}
