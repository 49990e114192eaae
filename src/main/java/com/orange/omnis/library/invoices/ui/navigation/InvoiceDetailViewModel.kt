/*
 * Holds the display state for a single invoice's detail screen. init seeds the invoice and its
 * consumption plan once, and the mapped LiveData fields recompute from those two sources whenever
 * either changes. getInvoiceDetail refreshes the invoice through InvoicesService and publishes any
 * error. The two download methods move state from DOWNLOADING to DOWNLOADED or DOWNLOAD_ERROR.
 * init must run first, because the fetch and the backend download read the seeded values and skip
 * or fail without them.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Locale

class InvoiceDetailViewModel(
    private val invoicesService: InvoicesService,
    private val userService: UserService,
    val omnisConfiguration: OmnisConfiguration,
    private val invoiceDownloadManager: InvoiceDownloadManager,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

    /**
     * Screen phases, with loading and downloading sharing one field, so a download result replaces
     * INVOICE_LOADED.
     */
    enum class State {
        INVOICE_LOADING,
        INVOICE_LOADED,
        INVOICE_DOWNLOADING,
        INVOICE_DOWNLOADED,
        INVOICE_DOWNLOAD_ERROR
    }

    /**
     * Starts at INVOICE_LOADING and stays there until getInvoiceDetail's callback runs, whether
     * that call succeeds or fails.
     */
    private val _state = MutableLiveData<State>().apply { value = State.INVOICE_LOADING }
    val state: LiveData<State> = _state

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    val consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan

    val msisdn: LiveData<String?> = consumptionPlan.map {
        phoneNumberFormatter.format(it?.msisdn)
    }

    /**
     * Gives the screen-reader form of the number only when formatting is disabled, and null
     * otherwise, so the UI can fall back to the formatted text.
     */
    val tallbackMsisdn: LiveData<String?> = msisdn.map {
        it?.talkBackMsisdn().takeIf { !phoneNumberFormatter.isFormattingEnabled }
    }

    /**
     * Null when there is no plan; otherwise the invoice settings for the plan's type.
     */
    val invoicesConfiguration: LiveData<InvoicesConfiguration?> =
        consumptionPlan.map {
            it?.let {
                omnisConfiguration.careConfiguration
                    .getFeaturesConfigurationNotNull(it.type)
                    .invoicesConfiguration
            }
        }

    private val _invoice = MutableLiveData<Invoice>()
    val invoice: LiveData<Invoice> = _invoice

    val invoiceCustomName = invoice.map {
        it.getCustomName(preferredLocale)
    }

    /**
     * Sums item prices only when every item uses the same unit, for example 10 EUR + 5 EUR gives
     * 15 EUR. Mixed units such as EUR and USD give null, and so does an invoice with no items,
     * because the list of distinct units then has size 0.
     */
    val totalAmount = invoice.map { invoice ->
        val allCurrencies = invoice.items.map { it.price.unit }.distinct()
        if (allCurrencies.size == 1) {
            allCurrencies.singleOrNull()?.let { unit ->
                val value = invoice.items.sumOf { it.price.value }
                Quantity(value, unit)
            }
        } else null
    }

    /**
     * True for UNPAID and PARTIALLY_PAID; every other status counts as not payable.
     */
    val shouldInvoiceBePaid: LiveData<Boolean> = invoice.map { invoice ->
        invoice.status in listOf(Invoice.Status.UNPAID, Invoice.Status.PARTIALLY_PAID)
    }

    val isInvoiceDownloadable: LiveData<Boolean> =
        invoice.map { invoice -> invoice.invoiceUrl != null }

    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * Falls back to the device default when the user has no stored language.
     */
    private val preferredLocale
        get() =
            userService.preferredLanguage.value ?: Locale.getDefault()

    fun init(consumptionPlan: ConsumptionPlan?, invoice: Invoice?) {
        // Seeds values only while both are still unset, so a repeated call cannot overwrite a
        // loaded or refreshed invoice. If both arguments were null, a later call can still seed
        // them.
        if (_consumptionPlan.value == null && _invoice.value == null) {
            _consumptionPlan.updateValue(consumptionPlan)
            _invoice.updateValue(invoice)
        }
    }

    fun getInvoiceDetail() {
        val consumptionPlanValue = consumptionPlan.value
        val invoiceValue = invoice.value
        // Without a seeded plan and invoice no request is made, and state stays INVOICE_LOADING.
        if (consumptionPlanValue != null && invoiceValue != null) {
            invoicesService.getInvoiceDetail(consumptionPlanValue.id, invoiceValue.id) {
                _state.updateValue(State.INVOICE_LOADED)
                if (it.isSuccess) {
                    // On failure, the invoice given to init is kept on screen.
                    _invoice.updateValue(it.getOrThrow())
                }
                // Runs on every result, so each fetch replaces the previous error value.
                _error.updateValue(it.omnisErrorOrNull())
            }
        }
    }

    fun downloadInvoiceFromBackend(context: Context, invoice: Invoice) {
        _state.updateValue(State.INVOICE_DOWNLOADING)
        // Two stages run here: fetch the file body, then write it to disk as a PDF. A failure in
        // either stage sets INVOICE_DOWNLOAD_ERROR. With no consumption plan id, the elvis branch
        // reports the error at once.
        consumptionPlan.value?.id?.let { consumptionPlanId ->
            invoicesService
                .downloadInvoice(consumptionPlanId, invoice) { getInvoiceResult ->
                if (getInvoiceResult.isSuccess) {
                    getInvoiceResult
                        .getOrThrow()
                        .let { responseBody ->
                            invoiceDownloadManager.writeResponseBodyToDiskAsPdf(responseBody, context, invoice) {
                                if (it.isSuccess) {
                                    val uri = it.getOrThrow()
                                    _state.updateValue(State.INVOICE_DOWNLOADED)
                                }
                                if (it.exceptionOrNull() != null) {
                                    _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
                                }
                            }
                        }
                }
                if (getInvoiceResult.exceptionOrNull() != null) {
                    _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
                }
            }
        } ?: _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
    }

    fun downloadInvoiceFromUrl(context: Context, invoice: Invoice) {
        _state.updateValue(State.INVOICE_DOWNLOADING)
        // Single stage: the download manager fetches from the invoice's own URL, so no consumption
        // plan is needed.
        invoiceDownloadManager.downloadInvoiceFromUrl(context, invoice) {
            if (it.isSuccess) {
                val uri = it.getOrThrow()
                _state.updateValue(State.INVOICE_DOWNLOADED)
            }
            if (it.exceptionOrNull() != null) {
                _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
            }
        }
    }

}
