package com.orange.omnis.universe.care.widget.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.orange.omnis.ui.component.gauge.HorizontalGauge
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded

/**
 * Utils to handle [RemoteViews] care widget.
 */
internal class CareWidgetRemoteViewUtils {

    companion object {

        /**
         * Update the *gauge* the given [Balance] to the given [container][containerResId].
         * @param balance The [Balance] to draw a [HorizontalGauge].
         * @param containerResId The gauge container view Id.
         * @param context The context to use.
         * @param remoteViews The [RemoteViews] containing the view.
         */
        fun updateGauge(balance: Balance?, containerResId: Int, context: Context, remoteViews: RemoteViews) {
            // Clears any previous gauge first, so repeated updates never stack gauges in the
            // container.
            remoteViews.removeAllViews(containerResId)

            // Do not show gauge if not bounded.
            val showGauge = balance != null && balance.isBounded && !balance.unlimited

            if (showGauge) {
                val gauge = HorizontalGauge(context)
                with(BalanceBindingAdapter) {
                    gauge.setGaugeProgress(balance)
                    gauge.setBalanceGaugeColor(balance)
                }
                val width = context.resources.getDimensionPixelOffset(R.dimen.widget_horizontal_gauge_width)
                val height = context.resources.getDimensionPixelOffset(R.dimen.widget_horizontal_gauge_height)
                // The gauge is never attached to a window, so it is measured and laid out here at
                // fixed widget dimensions before its remoteViews are read.
                gauge.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                gauge.layout(0, 0, gauge.measuredWidth, gauge.measuredHeight)
                remoteViews.addView(containerResId, gauge.getRemoteViews())
            }

            // GONE rather than INVISIBLE, so an empty container takes no space in the widget.
            remoteViews.setViewVisibility(containerResId, if (showGauge) View.VISIBLE else View.GONE)
        }
    }
}
