/*
 * Loads the options of one consumption plan and derives the category list shown for them. init
 * must run first: it stores the plan, filter, category and, optionally, options that are already
 * known. getConsumptionPlanOptions then either reports DONE for options it already holds or asks
 * CareService for them and keeps only the ones that can still be activated. Each new options value
 * flows into filteredOptions, which narrows it to the chosen category, and then into categories.
 * The state and error LiveData report how the request is going.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter

@InternalApi
class ConsumptionOptionsViewModel(private val careService: CareService, private val careConfiguration: CareConfiguration) : ViewModel() {

    /**
     * When null, filteredOptions passes every option through, and custom categories may be added.
     */
    private var category: String? = null
    private var consumptionPlan: ConsumptionPlan? = null

    /**
     * Sent to CareService with the request; when set, it also suppresses custom categories.
     */
    var optionsFilter: OptionsFilter? = null
        private set

    private val categoryComparator = CategoryComparator()

    private val _state = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
    val state: LiveData<RequestState> = _state

    private val _options = MutableLiveData<List<Option>>()
    val options: LiveData<List<Option>> = _options

    /**
     * Both transformations read category, consumptionPlan and optionsFilter when options emits, so
     * init must set those fields before options are published.
     */
    val filteredOptions: LiveData<List<Option>> = Transformations.map(_options) { options ->
        category?.let { category ->
            options?.filter { categoryComparator.compare(it.category, category) == 0 }
        } ?: options
    }

    /**
     * For example, the options categories "Data", " data", "" and "Calls" become "Data", "",
     * "Calls" after distinctBy, because the first occurrence is kept. After sorting they become
     * "Calls", "Data", "".
     */
    val categories: LiveData<List<GenericCategory>> = Transformations.map(filteredOptions) { options ->
        // Retrieve the options configuration of the current plan
        val customCategories = if (consumptionPlan != null) {
            careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan!!.type).optionsConfiguration
        } else null

        // Transform options into categories
        val regularCategories = options.orEmpty()
        .map { it.category }.distinctBy { it.trim().lowercase() }

        // Wrap categories into custom categories only when no filter are set
        val customCategoriesWrapped =
            if (optionsFilter != null || category != null) listOf()
            else customCategories?.customCategories.orEmpty().map {
                CustomCategory(
                    it.categoryTitleRes,
                    it.urlToOpen,
                    consumptionPlan?.msisdn,
                    it.msisdnParameterName,
                    it.isMsisdnRequired,
                    it.msisdnPrefix,
                    it.analyticsTag
                )
            }
        // Sort categories alphabetically if requested
        val sortedRegularCategories = if (customCategories?.areCategoriesSortedByAlphabeticalOrder ?: OptionsConfiguration().areCategoriesSortedByAlphabeticalOrder) {
            // When there is no plan, the default from a fresh OptionsConfiguration decides whether
            // to sort.
            regularCategories.sortedWith(categoryComparator)
        } else {
            regularCategories
        }
        // Custom categories always come after the regular ones.
        sortedRegularCategories.map { BasicCategory(it) } + customCategoriesWrapped
    }

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    fun getConsumptionPlanOptions() {
        // Options that init supplied or that an earlier load returned are reused without a new
        // request.
        if (options.value != null) {
            _state.updateValue(RequestState.DONE)
        } else {
            val consumptionPlanId = consumptionPlan?.id

            if (consumptionPlanId != null) {
                _state.updateValue(RequestState.ON_GOING)
                // The error is updated before the state, so observers reacting to the state can
                // read the matching error.
                careService.getConsumptionPlanOptions(consumptionPlanId, optionsFilter) { result ->
                    _error.updateValue(result.omnisErrorOrNull)

                    if (result.isSuccess) {
                        // Let's filter out options that are not able to be activated at all or already activated
                        val options = result.getOrThrow().filter { it.isActivable && it.status == Option.Status.NOT_ACTIVATED }
                        _options.updateValue(options)
                        _state.updateValue(RequestState.DONE)
                    }

                    if (result.exceptionOrNull() != null) {
                        _state.updateValue(RequestState.FAILED)
                    }
                }
            } else {
                // Without a plan id there is nothing to request, so the call fails at once.
                _error.updateValue(OmnisError.ResourceNotFound())
                _state.updateValue(RequestState.FAILED)
            }
        }
    }

    fun init(consumptionPlan: ConsumptionPlan?, optionsFilter: OptionsFilter?, category: String?, options: List<Option>?) {
        this.consumptionPlan = consumptionPlan
        this.optionsFilter = optionsFilter
        this.category = category
        // If options is null, state keeps its value, and the next getConsumptionPlanOptions call
        // loads the options.
        options?.let {
            // If the options are already known, let's avoid reloading them.
            _options.updateValue(it)
            _state.updateValue(RequestState.DONE)
        }
    }

    // Case-insensitive comparison of trimmed names, empty names sorted last
    class CategoryComparator : Comparator<String?> {
        /**
         * Null and blank names both count as empty. For example, compare("", "Data") returns 1, so
         * the empty name sorts last, and compare(null, " ") returns 0.
         */
        override fun compare(category1: String?, category2: String?): Int {
            val string1 = (category1 ?: "").trim()
            val string2 = (category2 ?: "").trim()
            return if (string1.isEmpty() && string2.isNotEmpty()) 1
            else if (string2.isEmpty() && string1.isNotEmpty()) -1
            else string1.lowercase().compareTo(string2.lowercase())
        }
    }
}
