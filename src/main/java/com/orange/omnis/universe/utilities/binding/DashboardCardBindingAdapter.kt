package com.orange.omnis.universe.utilities.binding

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.orange.omnis.universe.DashboardCard

object DashboardCardBindingAdapter {

    /**
     * Raises a dashboard card by its [DashboardCard.Elevation]: 2, 4 or 8 dp; no elevation leaves
     * the card's own.
     */
    @BindingAdapter("cardElevation")
    @JvmStatic
    fun setCardElevation(view: CardView, elevation: DashboardCard.Elevation?) {
        val dp = when (elevation) {
            DashboardCard.Elevation.LOW -> 2
            DashboardCard.Elevation.MEDIUM -> 4
            DashboardCard.Elevation.HIGH -> 8
            null -> return
        }
        view.cardElevation = dp * view.resources.displayMetrics.density
    }
}
