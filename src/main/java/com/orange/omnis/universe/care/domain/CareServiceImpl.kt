/*
 * Keeps the logged-in user's plans, the error of the last plan load and the preferred plan as
 * LiveData. It sends consumption, label, order and preference requests to the care repository once
 * a logged user is found. Plans come from refreshLoggedUserPlans, which runs when the login state
 * settles or the preferred language changes; a failed fetch falls back to cached plans. Each
 * change of the plan list picks the preferred plan, and each preferred-plan change pushes plan
 * type and name to analytics. The four observers registered at construction stay attached until
 * onClear is called.
 */
package com.orange.omnis.universe.care.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.TelcoUserAttribute
import com.orange.omnis.library.analytics.ecare.MyPlanLabelModification
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState

import timber.log.Timber

import java.util.EnumSet
import java.util.Locale

/**
 * The analytics logger and ecare repository provider may be null: without the logger no events or
 * user attributes are sent, and without the provider plan labels go only through the care
 * repository.
 */
class CareServiceImpl(
    private val careRepository: CareRepository,
    private val userService: UserService,
    private val authenticationService: AuthenticationService,
    private val analyticsLogger: AnalyticsLogger?,
    private val ecareRepositoryProvider: EcareRepositoryProvider?,
) : CareService {

    /**
     * Holds top-level plans only; subplans are reached through each plan's subplans list.
     */
    private val _loggedUserPlans = MutableLiveData<List<Plan>>()
    override val loggedUserPlans: LiveData<List<Plan>> = _loggedUserPlans
    private val _loggedUserPlansError = MutableLiveData<OmnisError?>()
    override val loggedUserPlansError: LiveData<OmnisError?> = _loggedUserPlansError
    private val _preferredPlan = MutableLiveData<Plan?>()
    override val preferredPlan: LiveData<Plan?> = _preferredPlan

    private val loginStateObserver = LoginStateObserver()
    private val preferredLanguageObserver = PreferredLanguageObserver()
    private val loggedUserPlansObserver = LoggedUserPlansObserver()
    private val preferredPlanObserver = PreferredPlanObserver()
    /**
     * Stops a second cached load from starting while one is running; it is set before the call and
     * cleared only inside its callback.
     */
    private var isLoadingCachedUserPlans = false

    /**
     * observeForever calls an observer at once when its LiveData already holds a value, so these
     * observers can run during construction. That only works because the observer fields are
     * declared above this block.
     */
    init {
        authenticationService.loginState.observeForever(loginStateObserver)
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
        loggedUserPlans.observeForever(loggedUserPlansObserver)
        preferredPlan.observeForever(preferredPlanObserver)
    }

    /**
     * Returns plans only if the repository fills them before executeWithLoggedUser returns. With
     * no logged user the empty fallback leaves the result null.
     */
    override val cachedUserPlans: List<Plan>? get() {
        var plans: List<Plan>? = null
        userService.executeWithLoggedUser({ user ->
            plans = careRepository.getCachedUserPlans(user.id, user.mainMsisdn)
        }, { })
        return plans
    }

    override fun getCachedUserPlans(onComplete: (Result<List<Plan>>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            careRepository.getCachedUserPlans(user.id, user.mainMsisdn, onComplete)
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    /**
     * Uses the session cache's tariff name first and asks the ecare repository only when that name
     * is null or empty. A fetched name is written to the cache only after the local label update
     * finishes. onComplete runs on every path, but the result of the label update is ignored.
     */
    private fun fetchAndUpdatePlanLabelLocally(user: User, plan: Plan, onComplete: () -> Unit = {}) {
        val ecareRepository = ecareRepositoryProvider?.getInstance(user)
        if (ecareRepository != null) {
            val tariffName = ecareRepository.ecareSessionCache.getCachedTariffName(plan.id)
            if (!tariffName.isNullOrEmpty()) {
                updatePlanLabelLocally(user, plan.id, tariffName) {
                    onComplete()
                }
            } else {
                ecareRepository.getTariffName(plan) { fetchResult ->
                    val newTariffName = fetchResult.getOrElse {
                        onComplete()
                        return@getTariffName
                    }
                    updatePlanLabelLocally(user, plan.id, newTariffName) {
                        ecareRepository.ecareSessionCache.setTariffName(plan.id, newTariffName)
                        onComplete()
                    }
                }
            }
        } else {
            onComplete()
        }
    }

    /**
     * With no plans yet it starts at most one cached load. With plans already present it re-emits
     * the same list, so its observers, including the preferred-plan chooser, run again.
     */
    private fun loadCachedUserPlansIfNecessary() {
        if (loggedUserPlans.value.isNullOrEmpty()) {
            if (!isLoadingCachedUserPlans) {
                isLoadingCachedUserPlans = true
                getCachedUserPlans { result ->
                    _loggedUserPlans.updateValue(result.getOrNull() ?: emptyList())
                    isLoadingCachedUserPlans = false
                }
            }
        } else {
            _loggedUserPlans.notifyObserver()
        }
    }

    /**
     * A null or blank label is stored as null, which clears it. For example, "  " becomes null.
     * The in-memory plan is changed and re-emitted whatever the repository result is. The caller
     * then gets either the stored label or the repository's error.
     */
    private fun updatePlanLabelLocally(user: User, planId: String, label: String?, onComplete: (Result<String?>) -> Unit) {
        val labelLocal = if (label.isNullOrBlank()) null else label
        careRepository.updatePlanLabel(user.id, user.mainMsisdn, planId, labelLocal) { planLabelResult ->
            _loggedUserPlans.value?.firstOrNull { it.id == planId }?.label = labelLocal
            _loggedUserPlans.notifyObserver()

            if (planLabelResult.isSuccess) {
                onComplete(Result.success(labelLocal))
            }
            planLabelResult.exceptionOrNull()?.let {
                onComplete(Result.failure(it))
            }
        }
    }

    /**
     * Reads the cache only when planId belongs to a known plan or subplan. An unknown id, a failed
     * read and no logged user all give null.
     */
    override fun getCachedConsumptionPlan(planId: String, onComplete: (ConsumptionPlan?) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            getCachedUserPlans { result ->
                val allPlans = (loggedUserPlans.value ?: result.getOrNull() ?: listOf())
                    .toMutableList().apply {
                        addAll((loggedUserPlans.value ?: listOf()).map { it.subplans }.flatten())
                    }
                if (allPlans.any { it.id == planId }) {
                    careRepository.getCachedConsumptionPlan(user.id, user.mainMsisdn, planId) {
                        it.onSuccess { consumptionPlan -> onComplete(consumptionPlan) }
                        it.onFailure { onComplete(null) }
                    }
                } else {
                    onComplete(null)
                }
            }
        }, {
            onComplete(null)
        })
    }

    /**
     * Delivers the cached consumption plan through onCache when it exists. It then always requests
     * a fresh one, even after a failed cache read. An id outside the known plans and subplans
     * fails with ResourceNotFound without a request.
     */
    override fun getConsumptionPlan(
        planId: String,
        onCache: (ConsumptionPlan) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        userService.executeWithLoggedUser({ user ->
            getCachedUserPlans { result ->
                val allPlans = (loggedUserPlans.value ?: result.getOrNull() ?: listOf())
                    .toMutableList().apply {
                        addAll((loggedUserPlans.value ?: listOf()).map { it.subplans }.flatten())
                    }
                if (allPlans.any { it.id == planId }) {
                    careRepository.getCachedConsumptionPlan(user.id, user.mainMsisdn, planId) {
                        it.onSuccess { consumptionPlan -> onCache(consumptionPlan) }
                        // Started only after the cache read has called back, so a cached value
                        // reaches onCache before the fresh request begins.
                        careRepository.getConsumptionPlan(user.id, user.mainMsisdn, planId, onComplete)
                    }
                } else {
                    onComplete(Result.failure(OmnisError.ResourceNotFound()))
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun getConsumptionPlanFromTelcoMainOffer(
        planId: String,
        onCache: (ConsumptionPlan) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        userService.executeWithLoggedUser({ user ->
            careRepository.getConsumptionPlanFormHeldTelcoMainOffer(user.id, user.mainMsisdn, onComplete)
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun logOut() {
        careRepository.logOut {
        }
    }

    /**
     * Removes the four observers registered in init. Until this runs, the observed LiveData
     * sources keep this instance reachable.
     */
    fun onClear() {
        authenticationService.loginState.removeObserver(loginStateObserver)
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
        loggedUserPlans.removeObserver(loggedUserPlansObserver)
        preferredPlan.removeObserver(preferredPlanObserver)
    }

    /**
     * Acts only in two login states: Authenticated fetches plans from the repository, and
     * AuthenticationFailed shows cached ones. Any other state with a logged user changes nothing.
     * With no logged user the plans become an empty list and the error is cleared.
     */
    override fun refreshLoggedUserPlans() {
        userService.executeWithLoggedUser({ user ->
            val loginState = authenticationService.loginState.value
            if (loginState is LoginState.Authenticated) {
                careRepository.getUserPlans(user.id, user.mainMsisdn, user.needsUpdatedInfo) { result ->
                    result.onSuccess { userPlans ->
                        _loggedUserPlans.updateValue(userPlans)
                        // Clears needsUpdatedInfo on the current logged user after a successful
                        // fetch, so the next refresh passes null instead of true.
                        if (user.needsUpdatedInfo == true) {
                            userService.updateLoggedUser(
                                userService.loggedUser.value?.copy(
                                    needsUpdatedInfo = null
                                ))
                        }
                        // Each plan's label is then refreshed from its tariff name, one lookup per
                        // plan, and their completions are not awaited.
                        userPlans.forEach {
                            fetchAndUpdatePlanLabelLocally(user, plan = it)
                        }
                    }
                    result.onFailure {
                        loadCachedUserPlansIfNecessary()
                    }
                    // Published after the plans on both success and failure, so a success clears
                    // an earlier error.
                    _loggedUserPlansError.updateValue(result.omnisErrorOrNull())
                }
            } else if (loginState is LoginState.AuthenticationFailed) {
                // Display the last cached plans available for the user when the login failed.
                loadCachedUserPlansIfNecessary()
                _loggedUserPlansError.updateValue(null)
            }
        }, {
            _loggedUserPlans.updateValue(emptyList())
            _loggedUserPlansError.updateValue(null)
        })
    }

    override fun updateBalanceGroups(planId: String, balanceId: String, balanceGroups: EnumSet<BalanceGroup>, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            careRepository.updateBalanceGroups(user.id, user.mainMsisdn, planId, balanceId, balanceGroups, onComplete)
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    /**
     * With an ecare repository, a blank label is rejected and the rename goes to that repository
     * first. Only after a successful rename is the event logged, the session cache updated and the
     * label stored locally. Without that repository, the label is stored only through the care
     * repository, and a blank label clears it.
     */
    override fun updatePlanLabel(planId: String, label: String?, onComplete: (Result<String?>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            val ecareRepository = ecareRepositoryProvider?.getInstance(user)
            if (ecareRepository != null) {
                if (label.isNullOrBlank()) {
                    onComplete(Result.failure(OmnisError.InvalidParameter()))
                } else {
                    // Null when planId is not a top-level plan; it is passed on as is.
                    val plan = loggedUserPlans.value?.firstOrNull { it.id == planId }
                    ecareRepository.renameTariff(plan, label) { updateTariffResult ->
                        updateTariffResult.exceptionOrNull()?.let {
                            // Any rename error is reported as Unknown, and the original cause is
                            // not forwarded.
                            onComplete(Result.failure(OmnisError.Unknown()))
                        }
                        if (updateTariffResult.isSuccess) {
                            analyticsLogger?.logEvent(MyPlanLabelModification())
                            ecareRepository.ecareSessionCache.setTariffName(planId, label)
                            updatePlanLabelLocally(user, planId, label, onComplete)
                        }
                    }
                }
            } else {
                updatePlanLabelLocally(user, planId, label, onComplete)
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    /**
     * Sends the MSISDNs of the given plans in their given order, skipping plans without one. A
     * successful reorder starts a refresh before the caller is told, but that refresh finishes
     * later.
     */
    override fun updatePlansOrder(orderedPlans: List<Plan>, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            val mainMsisdn = user.mainMsisdn
            // A user without a main MSISDN is reported as unauthorized.
            if (mainMsisdn != null) {
                careRepository.updateMsisdnsOrder(user.id, mainMsisdn,
                        orderedPlans.mapNotNull { it.msisdn }) { updateMsisdnsOrderResult ->
                    if (updateMsisdnsOrderResult.isSuccess) {
                        refreshLoggedUserPlans()
                    }
                    onComplete(updateMsisdnsOrderResult)
                }
            } else {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    /**
     * Publishes the new preferred plan only after the repository accepts it. A user or plan
     * without an MSISDN fails as UnauthorizedUser.
     */
    override fun updatePreferredPlan(preferredPlan: Plan, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            val mainMsisdn = user.mainMsisdn
            val msisdn = preferredPlan.msisdn
            if (mainMsisdn != null && msisdn != null) {
                careRepository.updatePreferredMsisdn(user.id, mainMsisdn, msisdn) { result ->
                    if (result.isSuccess) {
                        _preferredPlan.updateValue(preferredPlan)
                    }
                    onComplete(result)
                }
            } else {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    /**
     * Ignores the Requesting and Authenticating states and refreshes plans for every other state,
     * including null. After a failed login it also logs out with the login error when the cache
     * getter yields no plans.
     */
    inner class LoginStateObserver : Observer<LoginState?> {
        override fun onChanged(loginState: LoginState?) {
            if (loginState !is LoginState.Requesting && loginState !is LoginState.Authenticating) {
                refreshLoggedUserPlans()
                if (loginState is LoginState.AuthenticationFailed) {
                    val cachedUserPlans = this@CareServiceImpl.cachedUserPlans
                    if (cachedUserPlans.isNullOrEmpty()) {
                        authenticationService.logout(loginState.error) { }
                    }
                }
            }
        }
    }

    inner class PreferredLanguageObserver : Observer<Locale?> {
        override fun onChanged(language: Locale?) {
            // Any language change, including null, triggers a full refresh.
            refreshLoggedUserPlans()
        }
    }

    /**
     * Picks the preferred plan on each plan-list change. If the stored MSISDN is in the list, that
     * plan goes through updatePreferredPlan, which saves it again and publishes it. If the MSISDN
     * is missing or not in a non-empty list, the first plan is published. For example, with plans
     * m1 and m2 and stored m3, plan m1 is published. An empty or null list, a failed read or no
     * logged user publishes null. A user without a main MSISDN leaves the preferred plan
     * unchanged.
     */
    inner class LoggedUserPlansObserver : Observer<List<Plan>?> {
        override fun onChanged(plans: List<Plan>?) {
            userService.loggedUser.value?.let { user ->
                val mainMsisdn = user.mainMsisdn
                if (mainMsisdn != null) {
                    careRepository.getPreferredMsisdn(
                            user.id,
                            mainMsisdn) { getPreferredMsisdnResult ->
                        val preferredMsisdn = getPreferredMsisdnResult.getOrNull()
                        if (getPreferredMsisdnResult.isSuccess) {
                            if (plans != null && plans.isNotEmpty() &&
                                    (preferredMsisdn == null || preferredMsisdn !in
                                            plans.map { it.msisdn })) {
                                _preferredPlan.updateValue(plans.first())
                            } else {
                                plans?.firstOrNull { it.msisdn == preferredMsisdn }?.let {
                                    updatePreferredPlan(it) { }
                                } ?: _preferredPlan.updateValue(null)
                            }
                        } else {
                            _preferredPlan.updateValue(null)
                        }
                    }
                }
            } ?: _preferredPlan.updateValue(null)
            // Gives "null" for a null list and "0" for an empty one.
            val nbLines = plans?.size.toString()
            analyticsLogger?.setUserAttribute(TelcoUserAttribute.NB_LINES.key, nbLines)
            Timber.d("setUserAttributes(nb_lines=$nbLines)")
        }
    }

    inner class PreferredPlanObserver : Observer<Plan?> {
        /**
         * Sends the lowercased type and name, or empty strings when there is no plan, so clearing
         * the preferred plan also blanks these attributes.
         */
        override fun onChanged(plan: Plan?) {
            analyticsLogger?.let {
                val planType = plan?.type?.name?.lowercase() ?: ""
                val planName = plan?.name?.lowercase() ?: ""
                it.setUserAttribute(TelcoUserAttribute.PLAN_TYPE.key, planType)
                it.setUserAttribute(TelcoUserAttribute.PLAN_NAME.key, planName)
                Timber.d("setUserAttributes(plan_type=$planType, plan_name=$planName)")
            }
        }
    }
}
