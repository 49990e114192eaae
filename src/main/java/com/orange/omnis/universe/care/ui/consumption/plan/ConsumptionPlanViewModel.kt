/*
 * Holds the state of a screen that shows one plan's consumption details, exposing everything as
 * LiveData built from two sources: the selected Plan and the ConsumptionPlan fetched from
 * CareService. Flags and menu items come from the care configuration for the plan's type. Fetch
 * results arrive through callbacks that write into the private MutableLiveData fields. Errors from
 * the consumption-plan fetch and from label edits share one tagged error stack, while options
 * errors are kept apart. Call init before the options fetch, since that fetch reads
 * optionsConfiguration, which is derived from plan.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.EcareConfiguration
import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.OmnisErrorStack
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.trimEachLine
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService

import java.util.Date

/**
 * ViewModel holding the consumption plan details.
 */
internal class ConsumptionPlanViewModel(
    private val careService: CareService,
    private val optionsService: OptionsService?,
    private val careConfiguration: CareConfiguration,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    aceService: AceService?,
    ecareConfiguration: EcareConfiguration?
) : ViewModel() {

    companion object {
        /**
         * Tags separate entries on the shared error stack, so a later success pops only its own
         * error and leaves the other flow's error in place.
         */
        private const val CONSUMPTION_PLAN_ERROR_TAG = "CONSUMPTION_PLAN_ERROR_TAG"

        private const val PLAN_LABEL_ERROR_TAG = "PLAN_LABEL_ERROR_TAG"
    }

    /**
     * The current selected [Plan].
     */
    private val _plan = MutableLiveData<Plan>()
    val plan: LiveData<Plan> = _plan

    /**
     * The formatted MSISDN.
     */
    val msisdn: LiveData<String?> = plan.map { phoneNumberFormatter.format(it?.msisdn) }

    /**
     * Event to start the edit label flow.
     */
    val editingLabel = MutableLiveData<Boolean>().apply { value = false }

    /**
     * The consumption plan details.
     */
    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    /**
     * Shortcut for easy access.
     */
    val optionsConfiguration = plan.map { plan ->
        plan?.let {
            // The feature configuration is looked up by plan type on every emission of plan, so a
            // different plan type can yield a different options setup.
            careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
        }
    }

    /**
     * Shortcut for easy access.
     */
    val validityOffer = plan.map { plan ->
        plan?.let {
            careConfiguration.getFeaturesConfigurationNotNull(it.type).validityOffer
        }
    }

    /**
     * With no consumption plan loaded yet, the default value of a fresh MyPlanConfiguration
     * decides whether plan changes are offered.
     */
    val displayChangeMyPlan = consumptionPlan.map { plan ->
        plan?.let {
            careConfiguration.getFeaturesConfigurationNotNull(it.type).myPlanConfiguration.changePlanEnabled
        } ?: MyPlanConfiguration().changePlanEnabled
    }

    val myPlanMenuItems = consumptionPlan.map { plan ->
        plan?.let { careConfiguration.getFeaturesConfigurationNotNull(it.type).myPlanConfiguration.myPlanMenuItems }
            ?: emptyList()
    }

    /**
     * The request state of the subscribed options.
     */
    private val _optionsState = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
    val optionsState: LiveData<RequestState> = _optionsState

    /**
     * The current subscribed options.
     */
    private val _subscribedOptions = MutableLiveData<List<Option>>()
    val subscribedOptions: LiveData<List<Option>> = _subscribedOptions

    /**
     * The date at which the option list was refreshed.
     */
    val optionsRefreshDate = subscribedOptions.map { Date() }

    /**
     * Whether to display the button to view all options or not.
     */
    val displayOptionsButton = optionsConfiguration.map {
        // The button needs three things: a configuration for the plan type, its detail-access
        // flag, and an injected OptionsService.
        it != null && it.areOptionsAccessibleFromDetail && optionsService != null
    }

    /**
     * Whether to display the section about already activated options or not.
     */
    val displayActivatedOptions = optionsConfiguration.map {
        it != null && it.isOptionsManagementAvailable && optionsService != null
    }

    /**
     * TalkBack content description of the current MSISDN. Null if MSISDN formatting is used.
     */
    val talkBackMsisdn = consumptionPlan.map {
        it?.msisdn?.talkBackMsisdn().takeIf { !phoneNumberFormatter.isFormattingEnabled }
    }

    /**
     * The plan description, trimmed line by line. A blank [Plan] description is ignored.
     */
    private val _planDescription = MediatorLiveData<String>().apply {
        // Starts at an empty string so observers get a value before either source emits.
        value = ""

        addSource(plan) {
            // A blank plan description never overwrites the current text, but a consumption-plan
            // emission is applied unfiltered, so whichever source emits last decides the text.
            if (!it?.description.isNullOrBlank()) {
                updateValue(it?.description?.trimEachLine())
            }
        }

        addSource(consumptionPlan) {
            updateValue(it?.description?.trimEachLine())
        }
    }
    val planDescription: LiveData<String> = _planDescription

    /**
     * Shared by the consumption-plan fetch and the label update; error shows whichever entry is on
     * top.
     */
    private val errorStack = OmnisErrorStack()

    val error = errorStack.topError

    /**
     * Options errors bypass the error stack, so they never hide or replace a consumption-plan or
     * label error.
     */
    private val _subscribedOptionsError = MutableLiveData<OmnisError?>()
    val subscribedOptionsError: LiveData<OmnisError?> = _subscribedOptionsError

    /**
     * Whether the plan label is being updated.
     */
    private val _isPlanLabelUpdating = MutableLiveData(false)
    val isPlanLabelUpdating: LiveData<Boolean> = _isPlanLabelUpdating

    /**
     * Null when no AceService was injected.
     */
    val aceCatalogs = aceService?.aceCatalogs

    /**
     * Null when no EcareConfiguration was injected.
     */
    val planNameLength = ecareConfiguration?.maxAllowedTariffNameLength

    /**
     * Initializes the plan.
     *
     * @param plan The plan that will be used.
     */
    fun init(plan: Plan?) {
        // Only the first non-null plan is kept, so a repeated call, for example after the view is
        // recreated, does not replace the current plan.
        if (_plan.value == null) {
            this._plan.updateValue(plan)
        }
    }

    /**
     * Fetches the consumption plan details.
     *
     * @param planId The plan identifier.
     */
    fun getConsumptionPlan(planId: String) {
        // Fetches only once; later calls are ignored while a consumption plan is held. The first
        // callback takes a ConsumptionPlan directly, the second a Result that may carry an error.
        if (_consumptionPlan.value == null) {
            careService.getConsumptionPlan(
                planId,
                { consumptionPlan -> _consumptionPlan.updateValue(consumptionPlan) },
                { consumptionPlanResult ->
                    _consumptionPlan.updateValue(consumptionPlanResult.getOrNull())

                    consumptionPlanResult.omnisErrorOrNull()?.let {
                        // An Unknown error becomes the screen-specific ConsumptionPlanError, and
                        // other errors are pushed as they are; a result without an error pops any
                        // stale entry under this tag.
                        val error = if (it is OmnisError.Unknown) ConsumptionPlanError() else it
                        errorStack.pushError(error, CONSUMPTION_PLAN_ERROR_TAG)
                        error
                    } ?: run {
                        errorStack.popError(CONSUMPTION_PLAN_ERROR_TAG)
                    }
                }
            )
        }
    }

    /**
     * Fetches the consumption plan subscribed options.
     *
     * @param planId The plan identifier.
     * @param forceReload Whether to force the options refresh.
     */
    fun getConsumptionPlanSubscribedOptions(planId: String, forceReload: Boolean = false) {
        // The check reads the current value of a mapped LiveData, which is set only while it is
        // observed. If nothing observes optionsConfiguration, or plan is unset, the fetch is
        // skipped. Options already loaded are reused unless forceReload is true.
        if (optionsConfiguration.value?.isOptionsManagementAvailable == true && (_subscribedOptions.value == null || forceReload)) {
            _optionsState.updateValue(RequestState.ON_GOING)

            optionsService?.getConsumptionPlanOptions(planId) {
                if (it.isSuccess) {
                    val options = it.getOrThrow()
                        .filterNot { option -> option.status == Option.Status.NOT_ACTIVATED }

                    _subscribedOptions.updateValue(options)
                    // An empty list after filtering counts as an error while the state still ends
                    // as DONE. For example, three options that are all NOT_ACTIVATED give an empty
                    // list and a ConsumptionPlanActiveOptionsEmptyError.
                    _subscribedOptionsError.updateValue(
                        if (options.isEmpty()) {
                            ConsumptionPlanActiveOptionsEmptyError()
                        } else {
                            null
                        }
                    )
                    _optionsState.updateValue(RequestState.DONE)
                }

                // A failed Result gives a generic options error and the FAILED state. The list
                // already shown is left in place.
                if (it.exceptionOrNull() != null) {
                    _subscribedOptionsError.updateValue(ConsumptionPlanActiveOptionsError())
                    _optionsState.updateValue(RequestState.FAILED)
                }
            }
        }
    }

    /**
     * Updates the plan label.
     *
     * @param planId The plan identifier.
     * @param label The new label for the plan.
     */
    fun setPlanLabel(planId: String, label: String?) {
        // Set before the request and cleared first thing in the callback, whether the update
        // succeeded or failed.
        _isPlanLabelUpdating.updateValue(true)

        careService.updatePlanLabel(planId, label) {
            _isPlanLabelUpdating.updateValue(false)

            // Unknown maps to a label-update error and InvalidParameter to the empty-label error.
            // The mapped error is pushed under the label tag before it is returned.
            val error = it.omnisErrorOrNull()?.let { error ->
                when (error) {
                    is OmnisError.Unknown -> ConsumptionPlanUpdateLabelError()
                    is OmnisError.InvalidParameter -> ConsumptionPlanUpdateLabelToEmpty()
                    else -> error
                }.also { pushedError ->
                    errorStack.pushError(pushedError, PLAN_LABEL_ERROR_TAG)
                }
            }

            if (error == null) {
                errorStack.popError(PLAN_LABEL_ERROR_TAG)

                // A success with a null value, or a failure that carries no OmnisError, clears the
                // label to null.
                val newLabel = if (it.isSuccess) it.getOrNull() else null

                // The label is changed in place on the held objects, which does not notify
                // observers; that is why notifyObserver is called at the end.
                _plan.value?.label = newLabel
                _consumptionPlan.value?.label = newLabel

                // The stored preferred plan gets the same label and is saved back; the result of
                // that save is ignored.
                careService.preferredPlan.value?.let { preferredPlan ->
                    preferredPlan.label = newLabel
                    careService.updatePreferredPlan(preferredPlan) { }
                }

                _plan.notifyObserver()
            }
        }
    }
}
