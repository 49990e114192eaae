/*
 * Feeds the dashboard with at most one consumption sheet for the Care universe and tracks its
 * loading state. Sheets are rebuilt from three LiveData sources: login state, logged-user plans
 * and the preferred plan. Each source hands the private refreshSheets the current login state and
 * plans, and that method picks a real sheet, a skeleton sheet or none. The state mediator turns
 * LOADING when the logged user changes or a refresh is requested. It turns LOADED shortly after a
 * sheet appears that has a plan, or whose user is known to have no lines. Separately, preloadData
 * fills preloadedPlansById with consumption results for the cached plans.
 */
package com.orange.omnis.universe.care.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.ConsumptionSheet
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

/**
 * careSheetOrder, analyticsLogger and context are passed to every sheet built here.
 * careWidgetManager is not kept as a property; it is used once, in init, to initialise widgets.
 */
class CareUniverse(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService,
    private val careSheetOrder: Int,
    private val analyticsLogger: AnalyticsLogger?,
    careWidgetManager: CareWidgetManager?,
    private val context: Context
) : DashboardUniverse() {

    /**
     * Preloaded consumption plan results by plan id
     */
    internal val preloadedPlansById = MutableLiveData<Map<String?, Result<ConsumptionPlan>>>().apply {
        // Starts as an empty map, so observers see a map and not null before any preload result
        // arrives.
        value = mapOf()
    }

    private val _sheets: MediatorLiveData<List<DashboardSheet>> = MediatorLiveData()
    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    private val _state: MediatorLiveData<State> = MediatorLiveData()
    override val state: LiveData<State> = _state

    init {
        // A skeleton sheet is published before any source fires, so the dashboard shows a
        // placeholder at once.
        _sheets.value = listOf(getSkeletonSheet())
        // Each source passes its own new value and reads the other values fresh, so refreshSheets
        // always works on the latest login state and plans whichever source fired.
        _sheets.addSource(authenticationService.loginState) { loginState ->
            refreshSheets(
                loggedUserPlans = careService.loggedUserPlans.value,
                loginState = loginState
            )
        }
        _sheets.addSource(careService.loggedUserPlans) { loggedUserPlans ->
            refreshSheets(
                loggedUserPlans = loggedUserPlans,
                loginState = authenticationService.loginState.value
            )
        }
        // The emitted preferred plan is not passed on. getSelectedPlan reads it from careService
        // itself.
        _sheets.addSource(careService.preferredPlan) {
            refreshSheets(
                loggedUserPlans = careService.loggedUserPlans.value,
                loginState = authenticationService.loginState.value
            )
        }

        // Any emission of the logged user, including null, resets the state to LOADING.
        _state.addSource(userService.loggedUser) {
            _state.updateValue(State.LOADING)
        }

        // Scans the published sheets for the first ConsumptionSheet that counts as ready. An empty
        // list leaves the state unchanged.
        _state.addSource(sheets) { sheets ->
            sheets.forEach {
                if (it is ConsumptionSheet) {
                    // For example, a null plan with hasLines true or an unknown user is skipped. A
                    // null plan with hasLines false counts as ready, and so does any non-null
                    // plan.
                    if (it.plan == null && this.userService.loggedUser.value?.hasLines != false) {
                        // No plan yet while the user has lines or is unknown
                        return@forEach
                    }
                    // Mark as loaded after a short delay on the main thread
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Set 100 ms later from the main looper, not inside this observer
                            // call.
                            _state.updateValue(State.LOADED)
                        },
                        100
                    )
                    // Leaves the whole observer at the first ready sheet, so at most one post is
                    // scheduled per sheet list.
                    return@addSource
                }
            }
        }

        // Initialize widgets
        careWidgetManager?.initialize()
    }

    /**
     * Only marks LOADING and asks careService to reload. The new sheets then arrive through the
     * loggedUserPlans source registered in init.
     */
    override fun refreshSheets() {
        _state.updateValue(State.LOADING)
        careService.refreshLoggedUserPlans()
    }

    private fun refreshSheets(
        loggedUserPlans: List<Plan>?,
        loginState: LoginState?
    ) {
        // Branches are checked in order: login in progress with no plans, unauthorized failure on
        // an explicit login, any other failure, authenticated, and everything else, which yields
        // no sheet.
        val sheet = when {
            (loginState is LoginState.Requesting || loginState is LoginState.Authenticating) &&
                loggedUserPlans.isNullOrEmpty() -> {
                // The implicit flag comes from whichever in-progress state is current. A missing
                // config counts as not implicit.
                val isLoginStateImplicit =
                    (loginState as? LoginState.Requesting)?.authenticationWayConfig?.isImplicit
                        ?: (loginState as? LoginState.Authenticating)?.authenticationWayConfig?.isImplicit
                val isImplicit = isLoginStateImplicit.orFalse()
                val cachedUserPlans = careService.cachedUserPlans
                // Cached plans are only shown during an implicit authentication
                if (!cachedUserPlans.isNullOrEmpty() && isImplicit) {
                    // For example, an implicit login with two cached plans shows the selected
                    // cached plan with linesCount 2. An explicit login shows the skeleton instead.
                    ConsumptionSheet(
                        careSheetOrder,
                        getSelectedPlan(cachedUserPlans),
                        cachedUserPlans.size,
                        analyticsLogger,
                        context
                    )
                } else {
                    getSkeletonSheet()
                }
            }
            // A rejected user on an explicit login gets no sheet even when cached plans exist.
            // This branch must stay ahead of the generic failure branch.
            loginState is LoginState.AuthenticationFailed && loginState.error is OmnisError.UnauthorizedUser && !loginState.authenticationWayConfig.isImplicit -> {
                null
            }
            loginState is LoginState.AuthenticationFailed -> {
                // Other failures fall back to cached plans. With no cached plans the sheet is
                // removed.
                if (careService.cachedUserPlans.isNullOrEmpty()) {
                    null
                } else {
                    // The elvis only satisfies nullability, since the list was found non-empty
                    // just above.
                    val cachedUserPlans = careService.cachedUserPlans ?: listOf()
                    val selectedPlan = getSelectedPlan(cachedUserPlans)
                    if (selectedPlan != null) {
                        ConsumptionSheet(careSheetOrder, selectedPlan, cachedUserPlans.size, analyticsLogger, context)
                    } else {
                        getSkeletonSheet()
                    }
                }
            }
            loginState is LoginState.Authenticated -> {
                // Authenticated with null or empty plans shows the skeleton rather than removing
                // the sheet.
                val plans = loggedUserPlans ?: listOf()
                val selectedPlan = getSelectedPlan(plans)
                if (selectedPlan != null) {
                    ConsumptionSheet(careSheetOrder, selectedPlan, plans.size, analyticsLogger, context)
                } else {
                    getSkeletonSheet()
                }
            }
            else -> {
                null
            }
        }
        // The published list always holds zero or one sheet.
        if (sheet != null) {
            _sheets.updateValue(listOf(sheet))
        } else {
            _sheets.updateValue(listOf())
        }
    }

    /**
     * The preferred plan wins only if its msisdn matches one of the given plans. Otherwise the
     * first plan is used, and the result is null only for an empty list. For example, preferred
     * msisdn B with plans [A, B] returns the preferred object itself, not the list's B.
     */
    private fun getSelectedPlan(loggedUserPlans: List<Plan>): Plan? {
        val preferredPlan = careService.preferredPlan.value
        return if (preferredPlan != null &&
            loggedUserPlans.map { it.msisdn }.contains(preferredPlan.msisdn)
        ) {
            (preferredPlan)
        } else {
            loggedUserPlans.firstOrNull()
        }
    }

    /**
     * The null plan marks the placeholder. The state observer in init treats it as not ready while
     * the user has lines or is unknown.
     */
    private fun getSkeletonSheet(): ConsumptionSheet {
        return ConsumptionSheet(
            order = careSheetOrder,
            plan = null,
            linesCount = 1, // Display skeleton view
            analyticsLogger = analyticsLogger,
            context = context
        )
    }

    /**
     * Returns the map at once and fills it asynchronously, one entry per cached plan id. A cached
     * result may be stored first, and the completion result then replaces it under the same id.
     */
    override fun preloadData(user: User?): LiveData<*> {
        careService.getCachedUserPlans { result ->
            val plans = result.getOrNull() ?: listOf()
            // A failed cache read is treated as no plans, so nothing is preloaded.
            plans.forEach { plan ->
                careService.getConsumptionPlan(
                    planId = plan.id,
                    onCache = { consumptionPlan ->
                        updatePreloadedPlansById(plan.id, Result.success(consumptionPlan))
                    },
                    onComplete = {
                        updatePreloadedPlansById(plan.id, it)
                    }
                )
            }
        }
        return preloadedPlansById
    }

    private fun updatePreloadedPlansById(
        planId: String?,
        newData: Result<ConsumptionPlan>
    ) {
        // Copies the current map, sets the entry and publishes the copy, so observers get a new
        // map each time. A null id is a valid key, and a later write for the same id replaces the
        // earlier one.
        preloadedPlansById.updateValue(
            (preloadedPlansById.value.orEmpty().toMutableMap()).apply {
                put(planId, newData)
            }
        )
    }
}
