/*
 * Holds the state of a consumption plan screen: getConsumptionPlan loads a plan from CareService,
 * first from cache and then on completion, and refreshPlan stores it in _consumptionPlan. Two
 * observers attached forever in init react to that state: a new plan starts one load per subplan,
 * merged into _subplans, and a feature configuration change reloads or clears validity data. The
 * feature configuration is derived from the plan type. Mediator LiveData combine it with validity
 * data, subplans and the flag reported by the next invoice date view into display booleans.
 * onCleared detaches the forever observers.
 */
package com.orange.omnis.universe.care.ui.consumption

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import validity.ValidityService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.FlamingoConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

/**
 * The unchecked cast is the MutableList<ConsumptionPlan> cast in refreshSubplan, which mutates the
 * subplan list held by the LiveData in place.
 */
@Suppress("UNCHECKED_CAST")
class ConsumptionViewModel(
    private val careService: CareService,
    aceService: AceService?,
    private val userService: UserService,
    private val validityService: ValidityService,
    val careConfiguration: CareConfiguration,
    val flamingoConfiguration: FlamingoConfiguration?,
    private val careWidgetManager: CareWidgetManager?,
) : ViewModel() {

    private val _isLoadingConsumptionPlan: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingConsumptionPlan: LiveData<Boolean> = _isLoadingConsumptionPlan

    /**
     * Starts as a mutable list because refreshSubplan replaces or appends items inside the held
     * list instead of emitting a new one.
     */
    private val _subplans: MutableLiveData<List<ConsumptionPlan>> = MutableLiveData(mutableListOf())
    val subplans: LiveData<List<ConsumptionPlan>> = _subplans

    private val _validityData: MutableLiveData<ValidityData?> = MutableLiveData()
    val validityData: LiveData<ValidityData?> = _validityData

    private val _consumptionPlan: MutableLiveData<ConsumptionPlan?> = MutableLiveData()
    val consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan

    /**
     * Null while no plan is held; otherwise the features configuration for the plan's type,
     * recomputed on each plan emission.
     */
    val careFeaturesConfiguration: LiveData<CareFeaturesConfiguration?> =
        _consumptionPlan.map { consumptionPlan ->
            consumptionPlan?.let { plan ->
                careConfiguration.getFeaturesConfigurationNotNull(plan.type)
            }
        }

    private val _specialStatuses: MutableStateFlow<List<String>?> = MutableStateFlow(mutableListOf())
    val specialStatus: StateFlow<List<String>?> = _specialStatuses

    /**
     * Set before a validity request and cleared in its callback, so configuration changes during a
     * request start no second one.
     */
    private var validityRequestInProgress = false
    /**
     * Fed by updateNextInvoiceDateView; true when the view has nothing to show.
     */
    private val isNextInvoiceDateViewEmpty = MutableLiveData(false)

    /**
     * True when either next invoice date option is enabled and the view has content, for example
     * both options off gives false even with content. Because of the false == check, a null flag
     * also gives false.
     */
    val displayNextInvoiceDate: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.addSource(careFeaturesConfiguration) { configuration ->
            val isDisplayNextInvoiceDateActive = configuration?.invoicesConfiguration?.displayNextInvoiceDate == true
            val isDisplayNextInvoiceDateAtivedn =
                configuration?.invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft == true
            this.updateValue((isDisplayNextInvoiceDateActive || isDisplayNextInvoiceDateAtivedn) && false == isNextInvoiceDateViewEmpty.value)
        }
        this.addSource(isNextInvoiceDateViewEmpty) { empty ->
            val isDisplayNextInvoiceDateActive = careFeaturesConfiguration.value?.invoicesConfiguration?.displayNextInvoiceDate == true
            val isDisplayNextInvoiceDateAtivedn =
                careFeaturesConfiguration.value?.invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft == true
            this.updateValue((isDisplayNextInvoiceDateActive || isDisplayNextInvoiceDateAtivedn) && false == empty)
        }
    }
    /**
     * The configuration source ignores a null configuration and keeps the last value, while the
     * validity source writes false when the configuration is null. Both require ValidityOffer.FULL
     * and non-null validity data.
     */
    val displayValidityOffer: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.addSource(careFeaturesConfiguration) { configuration ->
            configuration?.let {
                this.updateValue(
                    (it.validityOffer == ValidityOffer.FULL) && validityData.value != null
                )
            }
        }
        this.addSource(validityData) { data ->
            this.updateValue(
                careFeaturesConfiguration.value?.validityOffer == ValidityOffer.FULL && data != null
            )
        }
    }
    /**
     * Logical OR of the two display flags, recomputed whenever either one emits.
     */
    private val isOneOrMoreInfoDisplayed: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.addSource(displayNextInvoiceDate) { displayNextInvoiceDate ->
            this.updateValue(displayNextInvoiceDate || (displayValidityOffer.value == true))
        }

        this.addSource(displayValidityOffer) { displayValidityOffer ->
            this.updateValue(displayValidityOffer || (displayNextInvoiceDate.value == true))
        }
    }

    /**
     * The divider shows when there are no subplans or when some info block is shown. With two
     * subplans and no info it is false; with zero subplans it is true. Elvis binds tighter than >,
     * so a null list counts as size 0.
     */
    val displayBottomMenuDivider: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.addSource(_subplans) { subplans ->
            this.updateValue(subplans.isEmpty() || isOneOrMoreInfoDisplayed.value == true)
        }
        this.addSource(isOneOrMoreInfoDisplayed) { isOneOrMoreInfoDisplayed ->
            this.updateValue(
                (_subplans.value?.isEmpty() == true) ||
                    (_subplans.value?.size ?: 0 > 0) && isOneOrMoreInfoDisplayed
            )
        }
    }
    /**
     * Null until a plan is held; it is recomputed only when the configuration emits, not when the
     * plan alone changes.
     */
    val menuItems: LiveData<List<MenuItem>?> = careFeaturesConfiguration.map { configuration ->
        consumptionPlan.value?.let {
            configuration?.bottomMenuItems
        }
    }

    private val _areAllPlansRetrieved: MutableLiveData<Boolean> = MutableLiveData(false)
    val areAllPlansRetrieved: LiveData<Boolean> = _areAllPlansRetrieved

    val aceCatalogs: LiveData<List<AceCatalog>>? = aceService?.aceCatalogs

    private val _error: MutableLiveData<OmnisError?> = MutableLiveData()
    val error: LiveData<OmnisError?> = _error

    /**
     * A missing logged user counts as having plans.
     */
    private val _hasPlans = userService.loggedUser.map { user -> user?.hasLines ?: true }
    val hasPlans: LiveData<Boolean> = _hasPlans

    private val consumptionPlanObserver = ConsumptionPlanObserver()

    private val careFeaturesConfigurationObserver = CareFeaturesConfigurationObserver()

    /**
     * A ViewModel has no lifecycle owner, so these observers are attached forever and must be
     * removed in onCleared.
     */
    init {
        consumptionPlan.observeForever(consumptionPlanObserver)
        careFeaturesConfiguration.observeForever(careFeaturesConfigurationObserver)
    }

    fun getConsumptionPlan(planId: String) {
        // Calls made while a load is running are dropped, so repeated triggers do not start
        // parallel requests.
        if (isLoadingConsumptionPlan.value != true) {
            _isLoadingConsumptionPlan.updateValue(true)
            // The cached plan is stored before the widget update, because updateCareWidget reads
            // the id of the plan already held.
            careService.getConsumptionPlan(
                planId = planId,
                onCache = { consumptionPlan ->
                    refreshPlan(consumptionPlan)
                    updateCareWidget(Result.success(consumptionPlan))
                }
            ) { result ->
                result.getOrNull()?.let { consumptionPlan ->
                    this@ConsumptionViewModel.refreshPlan(consumptionPlan)
                }
                // The error is replaced on every completion with whatever omnisErrorOrNull gives
                // for this result, not only on failure.
                refreshError(result.omnisErrorOrNull())
                updateCareWidget(result)
                // The loading flag is cleared before the fallback, so the fallback does not block
                // new calls.
                _isLoadingConsumptionPlan.updateValue(false)
                // The fallback runs after every completion when this option is on, but it does
                // nothing once a plan is held.
                if (flamingoConfiguration?.useHeldTelcoMainOfferIfLineInfoFails == true) {
                    getConsumptionPlanFromHeldTelcoMainOffer(planId)
                }
            }
        }
    }

    // Falls back to the telco main offer only when no plan has been loaded yet
    private fun getConsumptionPlanFromHeldTelcoMainOffer(planId: String) {
        // Only used when neither the cache nor the main request produced a plan; a failed fallback
        // writes null via getOrNull.
        if (this._consumptionPlan.value == null) {
            careService.getConsumptionPlanFromTelcoMainOffer(
                planId = planId,
                onCache = { plan -> this._consumptionPlan.updateValue(plan) },
                onComplete = { error ->
                    this._consumptionPlan.updateValue(error.getOrNull())
                }
            )
        }
    }

    /**
     * Both cached and successful results are merged into the subplan list; failures are dropped
     * without touching the error state.
     */
    private fun getConsumptionSubplan(id: String) {
        careService.getConsumptionPlan(
            planId = id,
            onCache = ::refreshSubplan,
            onComplete = { result ->
                result.getOrNull()?.let {
                    refreshSubplan(it)
                }
            }
        )
    }

    private fun refreshSubplan(subplan: ConsumptionPlan) {
        // Matches by id. With subplans [A, B], a new B replaces index 1, while an unknown id C is
        // appended as index 2.
        val updatedIndex = this@ConsumptionViewModel._subplans.value?.indexOfFirst { it.id == subplan.id } ?: -1
        if (updatedIndex >= 0) {
            (this._subplans.value as? MutableList)?.set(updatedIndex, subplan)
        } else {
            (this._subplans.value as? MutableList<ConsumptionPlan>)?.add(subplan)
        }
        // The list object itself is unchanged after the in-place edit, so notifyObserver is called
        // for the sources built on _subplans.
        this._subplans.notifyObserver()
    }

    private fun updateCareWidget(consumptionPlanResult: Result<ConsumptionPlan>) {
        // The widget key is the id of the currently held plan, not of the result. Nothing is sent
        // while no plan is held or no widget manager exists.
        val msisdn = this@ConsumptionViewModel.consumptionPlan.value?.id
        if (this@ConsumptionViewModel.careWidgetManager != null && msisdn != null) {
            this@ConsumptionViewModel.careWidgetManager.updateCareWidget(msisdn, consumptionPlanResult, null)
        }
    }

    override fun onCleared() {
        // Without these removals the forever observers would keep this ViewModel referenced after
        // it is cleared.
        consumptionPlan.removeObserver(consumptionPlanObserver)
        careFeaturesConfiguration.removeObserver(careFeaturesConfigurationObserver)
        super.onCleared()
    }

    fun refreshError(error: OmnisError?) {
        _error.updateValue(error)
    }

    fun refreshPlan(consumptionPlan: ConsumptionPlan) {
        // Setting an equal plan would still notify ConsumptionPlanObserver and reload every
        // subplan, so only a different plan is written. Special statuses are assigned each time; a
        // StateFlow ignores equal values.
        this._consumptionPlan.value
            ?.let {
                if (it != consumptionPlan) {
                    this._consumptionPlan.updateValue(consumptionPlan)
                }
            }
            ?: this._consumptionPlan.updateValue(consumptionPlan)
        this._specialStatuses.value = consumptionPlan.specialStatuses
    }

    fun setAllPlansRetrieved() {
        _areAllPlansRetrieved.updateValue(true)
    }

    fun updateNextInvoiceDateView(hasContent: Boolean) {
        // Inverted, because the stored flag means the view is empty.
        isNextInvoiceDateViewEmpty.updateValue(false == hasContent)
    }

    inner class ConsumptionPlanObserver : Observer<ConsumptionPlan?> {
        override fun onChanged(plan: ConsumptionPlan?) {
            plan?.let {
                // Each plan emission starts one subplan load per listed subplan id.
                for (subplan in it.subplans) {
                    getConsumptionSubplan(subplan.id)
                }
            }
        }
    }

    inner class CareFeaturesConfigurationObserver : Observer<CareFeaturesConfiguration?> {
        override fun onChanged(value: CareFeaturesConfiguration?) {
            refreshValidity()
        }

        private fun refreshValidity() {
            if (!validityRequestInProgress) {
                // Validity data is requested only for the FULL offer and when the plan belongs to
                // the logged user's main MSISDN. Otherwise it is cleared, which also turns
                // displayValidityOffer off.
                if (careFeaturesConfiguration.value?.validityOffer == ValidityOffer.FULL &&
                    this@ConsumptionViewModel.userService.loggedUser.value?.mainMsisdn == consumptionPlan.value?.msisdn
                ) {
                    validityRequestInProgress = true
                    validityService.loadValidityData { result ->
                        _validityData.updateValue(result.getOrNull())
                        // Reset on success and on failure alike, so a failed request does not
                        // block later refreshes.
                        validityRequestInProgress = false
                    }
                } else {
                    this@ConsumptionViewModel._validityData.updateValue(null)
                }
            }
        }
    }

    /**
     * Updates the preferred plan in the care service with the logged user's plan matching their main MSISDN
     */
    fun updatePreferredPlan() {
        val msisdn = userService.loggedUser.value?.mainMsisdn
        val mainPlan = careService.loggedUserPlans.value.orEmpty().firstOrNull { msisdn == it.msisdn }
        // No call is made when no plan matches the main MSISDN or when the match is already
        // preferred; the completion callback is ignored.
        if (mainPlan != careService.preferredPlan.value && mainPlan != null) {
            careService.updatePreferredPlan(mainPlan) {}
        }
    }
}
