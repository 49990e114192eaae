/*
 * A non-clickable dashboard card whose only state is a loading flag. It keeps its binding from
 * inflation so that a later refresh from a newer card can update that flag in place.
 */
package com.orange.omnis.universe.loyalty.ui.dashboard.data

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.loyalty.ui.R
import com.orange.omnis.universe.loyalty.ui.databinding.LoyaltyCardBinding

class LoyaltyCard(private var loading: Boolean) : DashboardCard() {

    /**
     * Null until getViewDataBinding runs. A refresh before then only updates the loading field,
     * which is applied at inflation.
     */
    private var binding: LoyaltyCardBinding? = null

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding =
        inflate<LoyaltyCardBinding>(container, R.layout.loyalty_card).apply {
            setLoadingEnabled(loading)
            binding = this
        }

    override val isClickable = false

    override fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?) {}

    /**
     * Cards of other types are ignored. executePendingBindings applies the new flag now rather
     * than at the next frame.
     */
    override fun refresh(otherDashboardCard: DashboardCard) {
        (otherDashboardCard as? LoyaltyCard)?.let {
            loading = it.loading
            binding?.setLoadingEnabled(it.loading)
            binding?.executePendingBindings()
        }
    }
}
