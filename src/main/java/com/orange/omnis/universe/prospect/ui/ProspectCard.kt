/*
 * Dashboard card for the prospect universe that shows a fixed inflated layout and ignores clicks.
 */
package com.orange.omnis.universe.prospect.ui

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard

@InternalApi
class ProspectCard : DashboardCard() {

    /** Prospect card is not clickable */
    override val isClickable: Boolean = false

    /**
     * The same layout is inflated whether or not a user is logged in, since loggedUser is not
     * read.
     */
    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding =
        inflate<ViewDataBinding>(container, R.layout.dashboard_card_prospect_item)

    override fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?) = Unit

}
