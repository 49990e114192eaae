/*
 * Sends remote-config actions from the festival dashboard to the matching festival screen, and
 * adds the user's sign-in status to each event logged through logEvent. handleCustomAction handles
 * only FestivalAction and dispatches on whichever of its sub-actions is set. Each private helper
 * builds an Intent from its sub-action and starts it on the given Context. Bundle activation is
 * the one path that goes through a deep link, and it needs the preferred plan from CareService.
 * Any action that is not handled here goes back to RemoteConfigActionHandler.
 */
package com.orange.omnis.universe.festival.ui.dashboard

import android.content.Context
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalAction
import com.orange.omnis.universe.festival.data.FestivalActivateBundle
import com.orange.omnis.universe.festival.data.getBundleIdAccordingPlanType
import com.orange.omnis.universe.festival.data.FestivalOpenChargers
import com.orange.omnis.universe.festival.data.FestivalOpenLighter
import com.orange.omnis.universe.festival.data.FestivalOpenShowersScreen
import com.orange.omnis.universe.festival.data.FestivalShowList
import com.orange.omnis.universe.festival.ui.FestivalAnalyticsTag
import com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesActivity
import com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailActivity
import com.orange.omnis.universe.festival.ui.chargers.FestivalChargersActivity
import com.orange.omnis.universe.festival.ui.lighter.FestivalLighterSelectionActivity
import com.orange.omnis.universe.festival.ui.showers.FestivalShowersActivity

/**
 * userService is used only to check whether someone is logged in when tagging analytics events;
 * the other dependencies are passed straight to the base handler.
 */
internal class FestivalActionHandler(
    navigationController: NavigationController,
    careService: CareService,
    analyticsLogger: AnalyticsLogger,
    dashboardUniversesMonitor: DashboardUniversesMonitor?,
    private val userService: UserService,
) : RemoteConfigActionHandler(navigationController, careService, analyticsLogger, dashboardUniversesMonitor) {

    override fun handleCustomAction(context: Context, action: RemoteConfigAction) {
        // A FestivalAction with none of the sub-actions set falls through to the base handler, the
        // same as any other action.
        if (action is FestivalAction) {
            // The branches are tested in order, and only the first non-null sub-action runs: an
            // action with both openLighter and showList set opens only the lighter screen.
            when {
                action.activateBundle != null -> activateBundle(context, action.activateBundle!!)
                action.openLighter != null -> openLighter(context, action.openLighter!!)
                action.showList != null -> showFestivalList(context, action.showList!!)
                action.openShowers != null -> openShowersScreen(context, action.openShowers!!)
                action.openChargers != null -> openChargersScreen(context, action.openChargers!!)
                else -> super.handleCustomAction(context, action)
            }
        } else {
            super.handleCustomAction(context, action)
        }
    }

    /**
     * Adds a field "signedIn" with true/false in the parameters
     */
    override fun logEvent(tag: String, parameters: Map<String, String>) {
        // Detect if user is logged in or not
        val signedIn = userService.loggedUser.value != null
        // The parameters are copied into a new mutable map, which leaves the caller's map
        // unchanged; any "signedIn" entry the caller supplied is overwritten. Example:
        // {"screen"="home"} for a logged-out user becomes {"screen"="home", "signedIn"="false"}.
        val params: MutableMap<String, String?> = parameters.toMutableMap()
        params["signedIn"] = signedIn.toString()
        analyticsLogger?.logEvent(FestivalAnalyticsTag(tag, params))
    }

    /**
     * Detail actions open the festival detail screen, built from the OpenDetail payload.
     */
    override fun openDetail(context: Context, action: OpenDetail) {
        context.startActivity(FestivalActivityDetailActivity.buildIntent(context, action))
    }

    // Custom FestivalActions

    private fun activateBundle(context: Context, activateBundle: FestivalActivateBundle) {
        // With no preferred plan, the whole activation is skipped, including the analytics event,
        // because the bundle ID is chosen by plan type.
        careService.preferredPlan.value?.let { plan ->
            activateBundle.analyticsTag?.let { logEvent(it) } // Log FireBase Event
            // The event is logged before this lookup, so it is still recorded when the plan type
            // has no bundle ID and nothing opens.
            activateBundle.getBundleIdAccordingPlanType(plan)?.let { optionId ->
                DeepLinkActivity.buildIntent(context, "exampleapp://menu/option/" + optionId)?.also { deeplinkIntent ->
                    context.startActivity(deeplinkIntent)
                } ?: run {
                    // A null intent means the link could not be turned into a deep-link intent;
                    // the full link is reported and no screen starts.
                    FirebaseUtils.recordException(
                        ExceptionContext(Throwable("Festival invalid bundle deeplink: \"exampleapp://menu/option/$optionId\" "))
                    )
                }
            }
        }
    }

    /**
     * This helper and the three below it pass their sub-action directly to the target activity's
     * buildIntent and start it, with no plan check or analytics.
     */
    private fun openLighter(context: Context, openLighter: FestivalOpenLighter) {
        FestivalLighterSelectionActivity.buildIntent(context, openLighter).also { intent ->
            context.startActivity(intent)
        }
    }

    private fun showFestivalList(context: Context, festivalShowList: FestivalShowList) {
        FestivalActivitiesActivity.buildIntent(context, festivalShowList).also { intent ->
            context.startActivity(intent)
        }
    }

    private fun openShowersScreen(context: Context, openShowers: FestivalOpenShowersScreen) {
        FestivalShowersActivity.buildIntent(context, openShowers).also { intent ->
            context.startActivity(intent)
        }
    }

    private fun openChargersScreen(context: Context, openChargers: FestivalOpenChargers) {
        FestivalChargersActivity.buildIntent(context, openChargers).also { intent ->
            context.startActivity(intent)
        }
    }
}
