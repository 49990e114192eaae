/*
 * Adds the Bloomreach carousel widget to the care dashboard. Each request builds a new
 * BloomreachCareWidgetView that shares this contract's view model, user service and navigation
 * controller.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.widget

import android.content.Context
import android.view.View
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.care.ui.CareDashboardUiContract

class BloomreachCareWidgetDashboardUiContract(
    private val bloomreachCareWidgetViewModel: BloomreachCareWidgetViewModel,
    private val userService: UserService,
    private val navigationController: NavigationController
) : CareDashboardUiContract {

    /**
     * A fresh view is created on every call; nothing is cached.
     */
    override fun getCareDashboardView(context: Context, planId: String): View {
        return BloomreachCareWidgetView(
            context = context,
            attrs = null,
            bloomreachCareWidgetViewModel,
            userService,
            navigationController
        )
    }

    /**
     * Fixed order value that the dashboard receives for this widget.
     */
    override fun getOrder(): Int = 2

}
