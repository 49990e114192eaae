/*
 * Refreshes the main balances item: lays out the balance list in a flexbox grid and animates its
 * gauges, animates the main gauge and builds its accessibility text, and wires the main balance to
 * an external feature.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem
import com.orange.omnis.ui.recyclerview.decoration.GridSpaceItemDecoration
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalanceAdapter
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding

fun ConsumptionMainBalancesItemBinding.refreshBalances(balancesAdapter: ConsumptionBalanceAdapter, balances: List<Balance>) {
    with(iMobileBalances.rvBalances) {
            // Guarded so repeated refreshes on a reused binding don't stack spacing decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.spacing_xxs)))
            }
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = 1
                flexDirection = 0
                alignItems = 4
            }
            adapter = balancesAdapter
            balancesAdapter.balances = balances
            balancesAdapter.animateGauges()
    }
}

fun ConsumptionMainBalancesItemBinding.refreshMainBalance(mainBalance: Balance) {
    iMobileBalances.horizontalMainGauge.animate(iMobileBalances.horizontalMainGauge.context, mainBalance)
    with(iMobileBalances.lMainBalance) {
        // Reads the value view's current content description, so it reflects whatever was set
        // there before this call.
        contentDescription = mainBalance.name + " " + iMobileBalances.lMainBalanceValue.contentDescription
    }
}

fun ConsumptionMainBalancesItemBinding.refreshMainBalanceExternalFeatureCall(item: StartExternalFeatureItem, context: Context) {
    iMobileBalances.lMainBalance.setOnClickListener {
        // The listener is replaced on each call; a null intent makes the click do nothing.
        item.getIntent(context)?.let {
            context.startActivity(it)
        }
    }
    iMobileBalances.ivChevron.visibility = View.VISIBLE
}
