/*
 * Loads the invoices of one consumption plan and exposes them as LiveData, split into
 * current-month and older lists, alongside request state, error and display flags. Call init first
 * to set the plan and optionally seed a list, then call loadInvoices. The service is queried only
 * while no list is held: cached results are applied at once and the final result on completion.
 * Each delivered result also sends the first invoice to the care widget when the plan has an id.
 */
package com.orange.omnis.library.invoices.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.extension.isInCurrentMonth
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

class InvoicesViewModel(
    private val invoicesService: InvoicesService,
    private val careWidgetManager: CareWidgetManager?,
    private val careConfiguration: CareConfiguration
) : ViewModel() {

    /**
     * Set only through init; while null, loadInvoices fails with ResourceNotFound and
     * invoicesConfiguration is null.
     */
    var consumptionPlan: ConsumptionPlan? = null
        private set

    private val _state = MutableLiveData(RequestState.NOT_STARTED)
    val state: LiveData<RequestState> = _state

    private val _invoices = MutableLiveData<List<Invoice>?>()
    val invoices: LiveData<List<Invoice>?> = _invoices

    /**
     * A null list maps to an empty list, so both derived lists are never null.
     */
    val lastInvoices = invoices.map { invoices -> invoices?.filter { it.isInCurrentMonth() } ?: emptyList() }
    val historyInvoices = invoices.map { invoices -> invoices?.filter { !it.isInCurrentMonth() } ?: emptyList() }

    val hasInvoices = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(invoices) { refreshHasInvoices() }
        addSource(state) { refreshHasInvoices() }
    }

    private val _isNextInvoiceDateViewEmpty = MutableLiveData(false)

    /**
     * Recomputed only when the view emptiness changes; with no plan the configuration is null, so
     * this stays false.
     */
    val displayNextInvoiceDate =
        _isNextInvoiceDateViewEmpty.map { isEmpty -> invoicesConfiguration?.displayNextInvoiceDate == true && !isEmpty }

    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * Null while there is no error; BANNER when invoices are already shown (for example from
     * cache), FULLSCREEN otherwise, judged at the moment the error changes.
     */
    val errorDisplayType = error.map {
        _error.value?.run {
            if (invoices.value?.isNotEmpty() == true) ErrorDisplayType.BANNER
            else ErrorDisplayType.FULLSCREEN
        }
    }

    enum class ErrorDisplayType { BANNER, FULLSCREEN }

    private fun refreshHasInvoices() {
        // Cached invoices delivered while ON_GOING still give false; the flag becomes true only
        // after DONE or FAILED with a non-empty list.
        val isRequestFinished = state.value == RequestState.DONE || state.value == RequestState.FAILED
        val listInvoices = invoices.value

        hasInvoices.updateValue(isRequestFinished && listInvoices?.isNotEmpty() == true)
    }

    private fun updateCareWidget(lastInvoiceResult: Result<Invoice?>) {
        consumptionPlan?.id?.let {
            careWidgetManager?.updateCareWidget(it, null, lastInvoiceResult)
        }
    }

    val displayInvoicesChart: Boolean
        get() = invoicesConfiguration?.displayInvoicesChart ?: InvoicesConfiguration().displayInvoicesChart

    val invoicesConfiguration
        get() = consumptionPlan?.run {
            careConfiguration.getFeaturesConfigurationNotNull(type).invoicesConfiguration
        }

    fun init(consumptionPlan: ConsumptionPlan?, invoices: List<Invoice>? = null) {
        this.consumptionPlan = consumptionPlan
        // Seeds only when nothing is held, so calling init again keeps an already loaded list.
        if (_invoices.value == null) {
            _invoices.updateValue(invoices)
        }
    }

    fun loadInvoices() {
        if (consumptionPlan == null) {
            _state.updateValue(RequestState.FAILED)
            _error.updateValue(OmnisError.ResourceNotFound())
            return
        }

        // A held list skips the service call, and state jumps straight to DONE.
        if (invoices.value == null) {
            _error.updateValue(null)
            _state.updateValue(RequestState.ON_GOING)

            invoicesService.getInvoices(
                planId = consumptionPlan!!.id,
                onCache = { invoicesResult ->
                    _invoices.updateValue(invoicesResult)
                    updateCareWidget(Result.success(invoicesResult.firstOrNull()))
                },
                onComplete = { invoicesResult ->
                    _error.updateValue(invoicesResult.omnisErrorOrNull())

                    if (invoicesResult.isSuccess) {
                        // On failure this is skipped, so a cached list stays visible and the error
                        // shows as a banner.
                        _invoices.updateValue(invoicesResult.getOrNull())
                        _state.updateValue(RequestState.DONE)
                    }

                    if (invoicesResult.exceptionOrNull() != null) {
                        _state.updateValue(RequestState.FAILED)
                    }

                    val updateWidgetResult = invoicesResult.map { it.firstOrNull() }
                    updateCareWidget(updateWidgetResult)
                }
            )
        } else {
            _state.updateValue(RequestState.DONE)
        }
    }

    fun updateNextInvoiceDateView(hasContent: Boolean) {
        _isNextInvoiceDateViewEmpty.updateValue(!hasContent)
    }
}
