/*
 * Adds the care widget to the care dashboard at order 1, building a fresh view on each call and
 * ignoring the plan id.
 */
package com.orange.omnis.library.osk.carewidget.ui.widget

import android.content.Context
import android.view.View
import com.orange.omnis.universe.care.ui.CareDashboardUiContract

class OskCareWidgetDashboardUiContract : CareDashboardUiContract {
    override fun getOrder(): Int = 1

    override fun getCareDashboardView(context: Context, planId: String): View {
        return OskCareWidgetView(context, null)
    }
}
