package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.View

/**
 * Contract providing a view to display in the Care dashboard.
 *
 */
interface CareDashboardUiContract {

    /**
     * @param context Context
     * @param planId The plan id
     * @return Care dashboard view
     */
    fun getCareDashboardView(context: Context, planId: String): View

    /**
     * Default order is 100
     * @return The position order in dashboard.
     */
    fun getOrder(): Int {
        // Implementations that do not override this all return 100 and so share the same dashboard
        // position.
        return 100
    }
}
