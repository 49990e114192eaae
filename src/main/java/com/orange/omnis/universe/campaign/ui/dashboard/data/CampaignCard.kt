/*
 * A non-clickable dashboard card inflates the campaign layout and binds the card part of the
 * localized campaign data. It keeps the binding, so refresh can swap in another card's data and
 * redraw the inflated view in place.
 */
package com.orange.omnis.universe.campaign.ui.dashboard.data

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData
import com.orange.omnis.universe.campaign.domain.extensions.getLocalized
import com.orange.omnis.universe.campaign.ui.R
import com.orange.omnis.universe.campaign.ui.databinding.ItemDashboardCardCampaignBinding

class CampaignCard(private var campaignData: CampaignData) : DashboardCard() {

    /**
     * Null until getViewDataBinding runs, so a refresh before that only stores the new data.
     */
    private var binding: ItemDashboardCardCampaignBinding? = null

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding {
        // The cast relies on this layout producing an ItemDashboardCardCampaignBinding.
        return inflate<ViewDataBinding>(container, R.layout.item_dashboard_card_campaign).also { binding ->
            (binding as ItemDashboardCardCampaignBinding).also {
                it.campaignCard = campaignData.getLocalized(container.context).card
                this.binding = it
            }
        }
    }

    /**
     * Paired with the empty onCardClick below.
     */
    override val isClickable: Boolean = false

    override fun onCardClick(
        context: Context,
        navigationController: NavigationController,
        loggedUser: User?
    ) { }

    /**
     * The other card's data is kept and shown on the view already inflated.
     */
    override fun refresh(otherDashboardCard: DashboardCard) {
        // Cards of any other type are ignored.
        if (otherDashboardCard is CampaignCard) {
            campaignData = otherDashboardCard.campaignData
            binding?.let { it.campaignCard = campaignData.getLocalized(it.root.context).card }
            // Applies the new binding now instead of on the next frame.
            binding?.executePendingBindings()
        }
    }
}
