package com.orange.omnis.universe.utilities.binding

import android.view.View
import androidx.databinding.BindingAdapter

object DashboardContentBindingAdapter {

    /**
     * Moves the content of a dashboard sheet down by [topPadding] pixels, the room the dashboard
     * keeps above its sheets; the view's other paddings stay as they are.
     */
    @BindingAdapter("dashboardContentTopPadding")
    @JvmStatic
    fun setDashboardContentTopPadding(view: View, topPadding: Float) {
        view.setPadding(view.paddingLeft, topPadding.toInt(), view.paddingRight, view.paddingBottom)
    }
}
