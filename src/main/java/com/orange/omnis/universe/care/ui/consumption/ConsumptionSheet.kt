/*
 * Builds a dashboard sheet for one plan by pairing a ConsumptionCard with a ConsumptionFragment
 * keyed by the plan id, placed at the given order.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.content.Context
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.universe.DashboardSheet

class ConsumptionSheet(order: Int, val plan: Plan?, linesCount: Int, analyticsLogger: AnalyticsLogger?, context: Context) :
    DashboardSheet(
        ConsumptionCard(plan, linesCount, analyticsLogger, context),
        ConsumptionFragment.newInstance(plan?.id),
        order
    )
