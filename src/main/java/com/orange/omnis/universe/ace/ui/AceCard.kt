/*
 * Shows one catalog as a dashboard card that does not react to taps. getViewDataBinding inflates
 * the layout, fills it from the catalog and keeps the binding, so a later refresh can take another
 * card's catalog and update the same views at once.
 */
package com.orange.omnis.universe.ace.ui

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.ui.databinding.DashboardCardAceItemBinding

class AceCard(private var catalog: AceCatalog, override val id: String?) : DashboardCard() {

    private var binding: DashboardCardAceItemBinding? = null

    override val isClickable: Boolean
        get() = false

    override fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?) {
        // N/A
    }

    /**
     * Arguments that are not an AceCard are ignored; if no binding has been inflated yet, only the
     * catalog is stored and the views pick it up when inflated.
     */
    override fun refresh(otherDashboardCard: DashboardCard) {
        (otherDashboardCard as? AceCard)?.let { card ->
            catalog = card.catalog
            binding?.run {
                refresh(this, card.catalog)
                // Applies the new values immediately instead of on the next frame.
                executePendingBindings()
            }
        }
    }

    private fun refresh(binding: DashboardCardAceItemBinding, catalog: AceCatalog) {
        // The catalog name is used when cardTitle is null; the other fields are passed through as
        // they are, nulls included.
        binding.catalogTitle = catalog.cardTitle ?: catalog.name
        binding.catalogSubtitle = catalog.cardSubtitle
        binding.cardBackgroundUrl = catalog.cardBackgroundUrl
        binding.catalogIllustrationUrl = catalog.cardLogoUrl
    }

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding {
        return inflate<DashboardCardAceItemBinding>(container, R.layout.dashboard_card_ace_item)
                .apply { refresh(this, catalog) }
                .also { binding = it }
    }
}
