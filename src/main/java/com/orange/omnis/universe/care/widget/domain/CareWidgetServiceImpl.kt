/*
 * Supplies widget data per plan. It watches the care service's logged-user plan list and, three
 * seconds after the latest change, fetches each plan's consumption and latest invoice, then
 * publishes the results in a LiveData map keyed by plan id. Per-widget refresh dates and selected
 * plan ids are kept in CareWidgetPreferences, and each setter assigns a fresh copy of the stored
 * map. refreshWidgetData reloads plans when authenticated, or first tries an implicit login when
 * not. Observers are registered at construction and stay attached until onCleared removes them.
 */
package com.orange.omnis.universe.care.widget.domain

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Date

@InternalApi
class CareWidgetServiceImpl(
    private val authenticationService: AuthenticationService,
    private val authenticationConfiguration: AuthenticationConfiguration?,
    private val careService: CareService,
    private val invoicesService: InvoicesService?,
    private val userService: UserService,
    private val networkManager: NetworkManager,
    private val widgetPreferences: CareWidgetPreferences
) : CareWidgetService {

    /**
     * The map is mutated in place, so every change must be followed by notifyObserver. A null
     * value means there is no data, which is the state set when no login can be attempted.
     */
    private val _widgetDataByPlanId = MutableLiveData<MutableMap<String, Pair<Result<ConsumptionPlan>, Result<Invoice?>>>?>()
    /**
     * Each emission hands observers an immutable copy, so they never hold the mutable backing map.
     */
    override val widgetDataByPlanId : LiveData<Map<String, Pair<Result<ConsumptionPlan>, Result<Invoice?>>>?> =
        _widgetDataByPlanId.map { it?.toMap() }
    /**
     * Keeps the pending delayed fetch so that a newer plan list can cancel it before posting its
     * own.
     */
    private var getWidgetDataRunnable: Runnable? = null
    /**
     * Each finished plan fetch inserts or replaces that plan's entry, creating the map on the
     * first result. Entries for plans that have left the list are not removed here.
     */
    private val loggedUserPlansObserver = Observer<List<Plan>> { plans ->
        getWidgetDataDelayed(plans) { planId, consumptionPlanResult, lastInvoiceResult ->
            if (_widgetDataByPlanId.value == null) {
                _widgetDataByPlanId.value = mutableMapOf()
            }
            _widgetDataByPlanId.value?.put(planId, consumptionPlanResult to lastInvoiceResult)
            _widgetDataByPlanId.notifyObserver()
        }
    }
    /**
     * A non-null error marks every plan already in the map as failed. When the map is still null,
     * nothing is published.
     */
    private val loggedUserPlansErrorObserver = Observer<OmnisError?> { error ->
        error?.let {
            updateAllWidgetDataEntries(
                consumptionPlanResult = Result.failure(OmnisError.ResourceNotFound()),
                lastInvoiceResult = Result.failure(OmnisError.ResourceNotFound())
            )
        }
    }

    /**
     * Bound to the main looper, so the delayed fetch starts on the main thread, where
     * LiveData.value may be set.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // These observeForever registrations are released only by onCleared.
        initializeObservers()
    }

    override fun getRefreshDateByWidgetId(appWidgetId: Int): Date? {
        return widgetPreferences.refreshDateByWidgetId[appWidgetId]
    }

    /**
     * Keeps the stored plan id only while that plan is still listed; otherwise it falls back to
     * the sole plan. Example: with "A" stored, plans [B] give "B", and plans [B, C] give null.
     */
    override fun getSelectedPlanIdByWidgetId(appWidgetId: Int): String? {
        val plans = careService.loggedUserPlans.value.orEmpty()
        var selectedPlansId = widgetPreferences.selectedPlanIdByWidgetId[appWidgetId]
        if (plans.none { it.id == selectedPlansId }) selectedPlansId = null
        if (selectedPlansId == null) {
            plans.firstOrNull()?.id?.takeIf { plans.size == 1 }?.run { selectedPlansId = this }
        }
        return selectedPlansId
    }

    override fun onCleared() {
        careService.loggedUserPlans.removeObserver(loggedUserPlansObserver)
        careService.loggedUserPlansError.removeObserver(loggedUserPlansErrorObserver)
    }

    override fun refreshWidgetData() {
        // Any other login state, such as one still being resolved, leaves the data untouched.
        when (authenticationService.loginState.value) {
            is LoginState.Authenticated -> careService.refreshLoggedUserPlans()
            is LoginState.NotAuthenticated -> {
                // An existing current config is used as is. The config derived from the journey
                // type is kept only on cellular transport, because takeIf applies to the fallback
                // alone.
                var authenticationConfig = authenticationService.currentAuthenticationConfig ?:
                    when (val authenticationJourneyType = authenticationConfiguration?.type) {
                        is MultipleWaysAuthenticationJourneyType -> authenticationJourneyType.implicitAuthenticationConfig
                        is SingleWayAuthenticationJourneyType -> authenticationJourneyType.authenticationWayConfig as? ImplicitAuthenticationConfig
                        else -> null
                    }?.takeIf { networkManager.isCellularTransport() }
                // Without a current analytics type, this uses IMPLICIT on cellular transport and
                // NONE otherwise.
                val analyticsAuthenticationType = authenticationService.currentAnalyticsAuthenticationType ?: when {
                    networkManager.isCellularTransport() -> AnalyticsAuthenticationType.IMPLICIT
                    else -> AnalyticsAuthenticationType.NONE
                }
                // Login is attempted only when a user is known and a config exists; otherwise the
                // widget data is cleared to null.
                if (userService.loggedUser.value != null && authenticationConfig != null) {
                    authenticationService.loginWithAuthConfig(authenticationConfig, analyticsAuthenticationType) {
                        // A non-null callback value is a login failure, and it marks all known
                        // plans as ResourceNotFound.
                        if (it != null) {
                            updateAllWidgetDataEntries(
                                consumptionPlanResult = Result.failure(OmnisError.ResourceNotFound()),
                                lastInvoiceResult = Result.failure(OmnisError.ResourceNotFound())
                            )
                        } else {
                            // Authentication is finalized before plans are reloaded; the reload
                            // then reaches the plan observer and the delayed fetch.
                            authenticationService.finalizeAuthentication()
                            careService.refreshLoggedUserPlans()
                        }
                    }
                } else {
                    _widgetDataByPlanId.updateValue((null))
                }
            }
            else -> {}
        }
    }

    override fun removeRefreshDateByWidgetId(appWidgetId: Int) {
        // Copies the stored map and reassigns it whole, so the change goes through the property
        // setter instead of mutating the returned map.
        widgetPreferences.refreshDateByWidgetId = widgetPreferences.refreshDateByWidgetId.toMutableMap().apply { remove(appWidgetId) }
    }

    override fun removeSelectedPlanIdByWidgetId(appWidgetId: Int) {
        widgetPreferences.selectedPlanIdByWidgetId = widgetPreferences.selectedPlanIdByWidgetId.toMutableMap().apply { remove(appWidgetId) }
    }

    override fun setRefreshDateByWidgetId(appWidgetId: Int, refreshDate: Date) {
        widgetPreferences.refreshDateByWidgetId = widgetPreferences.refreshDateByWidgetId.toMutableMap().apply { put(appWidgetId, refreshDate) }
    }

    override fun setSelectedPlanIdByWidgetId(appWidgetId: Int, selectedPlanId: String) {
        widgetPreferences.selectedPlanIdByWidgetId = widgetPreferences.selectedPlanIdByWidgetId.toMutableMap().apply { put(appWidgetId, selectedPlanId) }
    }

    /**
     * Consumption is fetched first, then invoices. The invoice result is the first item, or null
     * for an empty list, and ServiceNotImplemented when there is no invoices service. Cached
     * values are ignored, so only final results are reported.
     */
    private fun getWidgetData(planId: String, onComplete: (Result<ConsumptionPlan>, Result<Invoice?>) -> Unit) =
        careService.getConsumptionPlan(planId, onCache = {}) { consumptionPlanResult ->
            if (invoicesService != null) {
                invoicesService.getInvoices(planId, onCache = {}) { invoicesResult ->
                    onComplete(consumptionPlanResult, invoicesResult.map { it.firstOrNull() })
                }
            } else {
                onComplete(consumptionPlanResult, Result.failure(OmnisError.ServiceNotImplemented()))
            }
        }

    /**
     * Debounces plan changes: a burst of plan lists within the delay triggers fetches only for the
     * last list received.
     */
    private fun getWidgetDataDelayed(plans: List<Plan>, onComplete: (String, Result<ConsumptionPlan>, Result<Invoice?>) -> Unit) {
        // Retire la précédente callback qui n'a pas encore été exécutée
        getWidgetDataRunnable?.let { handler.removeCallbacks(it) }
        // Appel délayé
        getWidgetDataRunnable = Runnable {
            // Plans are fetched independently, so onComplete runs once per plan, in whatever order
            // the results arrive.
            plans.forEach { plan -> getWidgetData(plan.id) { consumptionPlanResult, lastInvoiceResult -> onComplete(plan.id, consumptionPlanResult, lastInvoiceResult) } }
        }
        // The delay is 3000 ms from the most recent plan update.
        handler.postDelayed(getWidgetDataRunnable!!, 3000L)
    }

    private fun initializeObservers() {
        careService.loggedUserPlans.observeForever(loggedUserPlansObserver)
        careService.loggedUserPlansError.observeForever(loggedUserPlansErrorObserver)
    }

    private fun updateAllWidgetDataEntries(
        consumptionPlanResult: Result<ConsumptionPlan>,
        lastInvoiceResult: Result<Invoice?>
    ) {
        // Only plans already in the map are overwritten; no new entries are added.
        _widgetDataByPlanId.value?.keys?.forEach { planId ->
            _widgetDataByPlanId.value?.put(planId, consumptionPlanResult to lastInvoiceResult)
        }
        _widgetDataByPlanId.notifyObserver()
    }
}
