/*
 * Shows a non-clickable dashboard card with a localized title, description and icon URL taken from
 * festival data, and updates it in place when newer data arrives. getViewDataBinding inflates the
 * layout and keeps the binding, and refresh later swaps in another card's data and rewrites that
 * same binding.
 */
package com.orange.omnis.universe.festival.ui.dashboard.data

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.orange.omnis.domain.user.User
import com.orange.omnis.library.common.utils.extensions.currentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.festival.data.FestivalData
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.databinding.ItemFestivalUniverseCardBinding

class FestivalCard(private var festivalInfo: FestivalData) : DashboardCard() {

    /**
     * Kept so refresh can rewrite the view already on screen; while it is still null, refresh only
     * stores the new data.
     */
    private var binding: ItemFestivalUniverseCardBinding? = null
    override val isClickable = false

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding {
        val currentLocale = container.context.currentLocale
        val binding = inflate(container, R.layout.item_festival_universe_card) as ItemFestivalUniverseCardBinding
        // A missing universe, card or text anywhere in the chain leaves the field null instead of
        // failing.
        binding.title = festivalInfo.universe?.card?.title?.getLocalized(currentLocale)
        binding.description = festivalInfo.universe?.card?.description?.getLocalized(currentLocale)
        binding.cardImageUrl = festivalInfo.universe?.card?.iconUrl
        this.binding = binding
        return binding
    }

    override fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?) {
        // Do nothing
    }

    override fun refresh(otherDashboardCard: DashboardCard) {
        // The other card's data is kept and shown on the view already inflated.
        if (otherDashboardCard is FestivalCard) {
            festivalInfo = otherDashboardCard.festivalInfo
            binding?.let { binding ->
                val currentLocale = binding.root.context.currentLocale
                binding.title = festivalInfo.universe?.card?.title?.getLocalized(currentLocale)
                binding.description = festivalInfo.universe?.card?.description?.getLocalized(currentLocale)
                binding.cardImageUrl = festivalInfo.universe?.card?.iconUrl
                // Pushes the new values to the views now rather than on the next binding pass.
                binding.executePendingBindings()
            }
        }
    }
}
