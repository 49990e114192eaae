package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType
import com.orange.omnis.chucknorris.library.invoices.extensions.getInvoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.extensions.parseStringWithOffset
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

/**
 * View model handling the invoices list data source.
 */
internal open class InvoicesListViewModel(
    dispatcherProvider: DispatcherProvider,
    environmentProvider: EnvironmentProvider,
    coreDataLayerProvider: CoreDataLayerProvider,
    localConfigProvider: LocalConfigProvider,
    remoteConfigProvider: RemoteConfigProvider,
    resourceProvider: ResourceProvider,
    val billingAccountNumberProvider: SNProvider,
    masterSnNumberProvider: SNProvider,
    val planTypeProvider: PlanTypeProvider,
    paymentCoordinator: PaymentPageCoordinatorIF,
) :
    BaseIOPlayPaymentViewModel(
        dispatcherProvider,
        environmentProvider,
        coreDataLayerProvider,
        localConfigProvider,
        remoteConfigProvider,
        resourceProvider,
        masterSnNumberProvider,
        paymentCoordinator,
    ),
    LoadingIndicatorProvidingViewModel,
    InvoicePayAllProvidingViewModel,
    LiveEventProvidingViewModel,
    InvoiceAmountProvidingViewModel,
    AnalyticsProvider {

    /**
     * Built from the injected providers, so each view model instance owns its own repository.
     */
    private val invoicesRepository = InvoicesRepository(dispatcherProvider, coreDataLayerProvider, localConfigProvider)

    /**
     * UPDATE_ONLY reloads without touching the current state; CLEAN switches state to Loading
     * first.
     */
    private enum class RefreshType {
        UPDATE_ONLY,
        CLEAN
    }

    override val requestsCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    override val state: MutableStateFlow<LoadingState<Unit>> = MutableStateFlow(LoadingState.Idle())

    /*
     * Reloads the invoices list. A CLEAN refresh shows the loading state first.
     * The payment coordinator is notified once the data has been fetched.
     */
    private fun loadData(refreshType: RefreshType) {
        viewModelScope.launch {
            if (refreshType == RefreshType.CLEAN) {
                state.value = LoadingState.Loading()
            }
            val result = invoicesRepository.getInvoicesList(planTypeProvider.getInvoicesListRequest())
            // The coordinator is notified before onLoadInvoices handles the result, whatever the
            // result holds.
            paymentCoordinator.onInvoicesDataRefreshedFlow.emit(Unit)
            onLoadInvoices(result)
        }
    }

    /*
     * Reloads all invoices whenever an external refresh is signalled
     */
    class RefreshCollector(private val viewModel: InvoicesListViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Every signal triggers a CLEAN reload, so the loading state is shown each time; the
            // emitted value itself is ignored.
            viewModel.loadData(InvoicesListViewModel.RefreshType.CLEAN)
        }
    }

    /**
     * Orders invoices by billing period start, most recent first
     */
    class PaidStateDateComparator : Comparator<Invoice> {
        override fun compare(a: Invoice, b: Invoice): Int {
            // Arguments are swapped so later start dates sort first; both dates are parsed again
            // on every comparison.
            return compareValues(
                LocalDateTime.parseStringWithOffset(b.billingPeriod.startDateTime),
                LocalDateTime.parseStringWithOffset(a.billingPeriod.startDateTime)
            )
        }
    }

    /**
     * Orders paid periods by year, most recent first
     */
    class PaidStateYearComparator : Comparator<PaidStatePeriod> {
        /**
         * Years are compared as strings, which orders correctly only while they all have the same
         * number of digits.
         */
        override fun compare(a: PaidStatePeriod, b: PaidStatePeriod) = compareValues(b.year, a.year)
    }

    /**
     * One billing period's invoices, its display label and its amount.
     */
    class InvoicePaidListItem(val dataPayload: List<Invoice>, val billingPeriod: String, val amount: Amount)
    class InvoicePaidDetailListItem(
        val invoiceSn: String,
        val invoiceType: String,
        val amount: Amount,
        val emphasize: Boolean,
        val htmlFile: HtmlFile,
        val pdfFile: PdfFile,
        val displayPoPoint: Boolean = false,
        val displayHousePoint: Boolean = false,
        val displayMasterPoInfo: Boolean,
        val dataPayload: Invoice,
    )

    /**
     * Items are held in a mutable list, so holders can change the summary after it is built.
     */
    class InvoicePaidDetailListSummary(val items: MutableList<InvoicePaidDetailListItem>, val totalAmount: Amount)

    class PaidStatePeriod(val amount: Amount, val period: String, val year: String, val items: List<InvoicePaidListItem>)

    /**
     * Emits the billingPeriod label of each upstream item, one string per item.
     */
    class BillingPeriodFlow(private val source: Flow<InvoicePaidListItem>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(BillingPeriodCollector(collector))
        }
    }

    class BillingPeriodCollector(private val collector: FlowCollector<String>) : FlowCollector<InvoicePaidListItem> {
        override suspend fun emit(value: InvoicePaidListItem) {
            collector.emit(value.billingPeriod)
        }
    }

    /**
     * Emits one detail list per upstream item, mapped from its dataPayload in the same order.
     */
    class DetailListFlow(private val source: Flow<InvoicePaidListItem>, private val viewModel: InvoicesListViewModel) :
        Flow<List<InvoicePaidDetailListItem>> {
        override suspend fun collect(collector: FlowCollector<List<InvoicePaidDetailListItem>>) {
            source.collect(DetailListCollector(collector, viewModel))
        }
    }

    class DetailListCollector(private val collector: FlowCollector<List<InvoicePaidDetailListItem>>, private val viewModel: InvoicesListViewModel) :
        FlowCollector<InvoicePaidListItem> {
        override suspend fun emit(value: InvoicePaidListItem) {
            collector.emit(
                value.dataPayload.map {
                    // PO and house points keep their false defaults; only the master PO flag is
                    // computed.
                    InvoicePaidDetailListItem(
                        invoiceSn = if (!it.label.isNullOrBlank()) {
                            "${it.snFormatted} - ${it.label}"
                        } else {
                            // The label is appended after " - " only when it is non-blank:
                            // snFormatted X with label Y gives "X - Y".
                            it.snFormatted
                        },
                        invoiceType = InvoiceType.getInvoiceTypeName(it.type),
                        amount = it.amount,
                        emphasize = it.amount.amount > 0.0,
                        htmlFile = viewModel.getHtmlInvoiceFile(it, false),
                        pdfFile = viewModel.getPdfInvoiceFile(it, false),
                        displayMasterPoInfo = viewModel.isInvoiceForMasterSn(it),
                        dataPayload = it
                    )
                }
            )
        }
    }

    class SummaryFlow(private val source: Flow<InvoicePaidListItem>, private val viewModel: InvoicesListViewModel) :
        Flow<InvoicePaidDetailListSummary> {
        override suspend fun collect(collector: FlowCollector<InvoicePaidDetailListSummary>) {
            source.collect(SummaryCollector(collector, viewModel))
        }
    }

    class SummaryCollector(private val collector: FlowCollector<InvoicePaidDetailListSummary>, private val viewModel: InvoicesListViewModel) :
        FlowCollector<InvoicePaidListItem> {
        override suspend fun emit(value: InvoicePaidListItem) {
            // One summary per upstream item, built by the view model.
            collector.emit(viewModel.makeInvoicePaidDetailListSummary(value))
        }
    }
}
