/*
 * Holds the state behind a list of consumption options. init stores the plan, filter, category and
 * any options already known. getConsumptionPlanOptions then fetches options through
 * OptionsService, but only when none are stored yet. The list flows into options, filteredOptions
 * narrows it by the plan's configuration and the chosen category, and categories builds the
 * category headings from that narrowed list. Both derived LiveData read the category and plan
 * fields when they recompute, so init must run before the first fetch or emission.
 */
package com.orange.omnis.universe.care.options.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail

import java.util.Locale

class ConsumptionOptionsViewModel(
    private val optionsService: OptionsService,
    private val careConfiguration: CareConfiguration
) : ViewModel() {

    // Compares trimmed categories ignoring case; blank categories are placed last.
    class CategoryComparator : Comparator<String?> {
        /**
         * Null and whitespace-only categories both trim to empty, so they tie with each other. For
         * example, " Data " and "data" compare as 0, while "" against "Voice" gives 1.
         */
        override fun compare(category1: String?, category2: String?): Int {
            val safeCategory1 = (category1 ?: "").trim()
            val safeCategory2 = (category2 ?: "").trim()

            return when {
                safeCategory1.isEmpty() && safeCategory2.isNotEmpty() -> 1
                safeCategory2.isEmpty() && safeCategory1.isNotEmpty() -> -1
                else -> safeCategory1.lowercase(Locale.ROOT).compareTo(safeCategory2.lowercase(Locale.ROOT))
            }
        }
    }

    private val categoryComparator = CategoryComparator()

    private val _state = MutableLiveData(RequestState.NOT_STARTED)
    val state: LiveData<RequestState> = _state

    private val _options = MutableLiveData<List<Option>>()
    val options: LiveData<List<Option>> = _options
    val filteredOptions = options.map {
        // The configuration is looked up only when a plan was given through init; without a plan,
        // options lacking a category are kept.
        val optionsConfiguration = consumptionPlan?.let { careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration }

        var filteredOptions: List<Option>? = it

        if (optionsConfiguration != null && !optionsConfiguration.areOptionsWithoutCategoryAllowed) {
            filteredOptions = filteredOptions?.filter { option -> option.category.isNotBlank() }
        }

        // Matching uses the comparator, so a category of "roaming " selects options whose category
        // is "Roaming".
        category?.let {
            filteredOptions = filteredOptions?.filter { option ->
                categoryComparator.compare(option.category, it) == 0
            }
        }

        filteredOptions
    }

    val categories: LiveData<List<GenericCategory>> = filteredOptions.map {
        val optionsConfiguration = consumptionPlan?.let { careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration }
        // Categories are deduplicated ignoring case and surrounding whitespace
        val existingCategories = it?.map(Option::category).orEmpty()
            .distinctBy { category -> category.trim().lowercase(Locale.ROOT) }

        // When the plan has no options configuration, the default of a fresh OptionsConfiguration
        // decides whether to sort.
        val changedSorting = optionsConfiguration?.areCategoriesSortedByAlphabeticalOrder
            ?: OptionsConfiguration().areCategoriesSortedByAlphabeticalOrder
        // Without sorting, categories keep the order in which they first appear among the filtered
        // options, with the first spelling seen for each.
        val sortedCategories = if (changedSorting) existingCategories.sortedWith(categoryComparator) else existingCategories
        sortedCategories
            .map {
                BasicCategory(categoryTitle = it.orEmpty())
            } +
            if(optionsFilter == null && category == null) {
                optionsConfiguration?.customCategories?.map { customCategory ->
                    CustomCategory(
                        categoryTitleRes = customCategory.categoryTitleRes,
                        urlToOpen = customCategory.urlToOpen,
                        msisdn = consumptionPlan?.msisdn,
                        msisdnParameterName = customCategory.msisdnParameterName,
                        isMsisdnRequired = customCategory.isMsisdnRequired,
                        msisdnPrefix = customCategory.msisdnPrefix,
                        analyticsTag = customCategory.analyticsTag
                    )
                }.orEmpty()
            } else emptyList()

    }

    private var category: String? = null
    private var consumptionPlan: ConsumptionPlan? = null
    var optionsFilter: OptionsFilter? = null
        private set

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    fun getConsumptionPlanOptions() {
        // An existing list, for instance one passed to init, skips the service call and just
        // reports DONE.
        if(options.value == null) {
            consumptionPlan?.id?.let {
                _state.updateValue(RequestState.ON_GOING)

                // Each result overwrites error with omnisErrorOrNull of that result, and only a
                // successful list is narrowed to options passing canShowDetail.
                optionsService.getConsumptionPlanOptions(it, optionsFilter) { result ->
                    _error.updateValue(result.omnisErrorOrNull())

                    if (result.isSuccess) {
                        _options.updateValue(result.getOrThrow().filter(Option::canShowDetail))
                        _state.updateValue(RequestState.DONE)
                    }

                    if (result.exceptionOrNull() != null) {
                        _state.updateValue(RequestState.FAILED)
                    }
                }
            } ?: run {
                // Without a plan id nothing is requested, and observers get ResourceNotFound
                // together with FAILED.
                _error.updateValue(OmnisError.ResourceNotFound())
                _state.updateValue(RequestState.FAILED)
            }
        } else {
            _state.updateValue(RequestState.DONE)
        }
    }

    fun init(consumptionPlan: ConsumptionPlan?, optionsFilter: OptionsFilter?, category: String?, options: List<Option>?) {
        this.consumptionPlan = consumptionPlan
        this.optionsFilter = optionsFilter
        this.category = category
        // Options handed in here are stored as given, without the canShowDetail filter, and mark
        // the request DONE.
        options?.let {
            _options.updateValue(it)
            _state.updateValue(RequestState.DONE)
        }
    }
}
