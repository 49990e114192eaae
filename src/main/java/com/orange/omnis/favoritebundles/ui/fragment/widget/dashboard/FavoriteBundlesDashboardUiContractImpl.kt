/*
 * Gives the care dashboard a favourite-bundles widget view built for the given plan id, and
 * reports a fixed order value of 10.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard

import android.content.Context
import android.view.View
import com.orange.omnis.universe.care.ui.CareDashboardUiContract

class FavoriteBundlesDashboardUiContractImpl : CareDashboardUiContract {
    override fun getCareDashboardView(context: Context, planId: String): View {
        return FavoriteBundlesWidgetView(context, null, planId)
    }

    override fun getOrder(): Int = 10
}
