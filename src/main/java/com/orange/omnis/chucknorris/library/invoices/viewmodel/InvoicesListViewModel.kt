/*
 * Drives an invoice list screen with unpaid and paid sections, loading invoices from a repository
 * and publishing the outcome in one state flow. Every load result passes through onLoadInvoices.
 * It builds a not-eligible result for a B2B plan with no invoices, or an eligible result holding
 * unpaid and paid section models; a failure becomes a localized error. Click handlers read the
 * current loaded state back, start payments through the payment coordinator, and emit navigation
 * requests on shared flows for the UI to collect. A paid period click feeds a shared flow from
 * which the detail title, items and summary flows are derived. A closed successful payment and
 * RefreshCollector both trigger a clean reload.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime

import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.AnalyticsEvent
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.common.CommonListItem
import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.CoroutineProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceFile
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceFileMimeType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceState
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListResponse
import com.orange.omnis.chucknorris.library.invoices.error.LocalizedThrowable
import com.orange.omnis.chucknorris.library.invoices.extensions.formatToDayMonthYear
import com.orange.omnis.chucknorris.library.invoices.extensions.invoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.extensions.paid
import com.orange.omnis.chucknorris.library.invoices.extensions.remainingAmount
import com.orange.omnis.chucknorris.library.invoices.extensions.unpaid
import com.orange.omnis.chucknorris.library.invoices.extensions.isInvoiceOverdue
import com.orange.omnis.chucknorris.library.invoices.extensions.isMasterSelectedOnMultilineAccount
import com.orange.omnis.chucknorris.library.invoices.extensions.parseStringWithOffset
import com.orange.omnis.chucknorris.library.invoices.extensions.toStateFlow
import com.orange.omnis.chucknorris.library.invoices.formatter.PhoneNumberFormatter
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.utils.makeNextBillingDate

import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.PluralFormattedStringDesc
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * All asynchronous work here runs in mainCoroutineScope inherited from CoroutineProvider.
 * planTypeProvider is read on every call rather than cached, so its current values decide the
 * request sent and the master-SN matching.
 */
open class InvoicesListViewModel(
    private val invoicesRepository: InvoicesRepository,
    private val paymentCoordinator: PaymentCoordinator,
    private val invoicesConfig: InvoicesConfig,
    private val analytics: KmAnalytics,
    private val planTypeProvider: PlanTypeProvider
) : CoroutineProvider(), InvoicePayAllProvidingViewModel {

    /**
     * Main screen state. It starts as Loading and becomes Loaded with either a Success holding an
     * InvoicesListResult or a Failure holding a LocalizedThrowable. The private getters below read
     * it back to serve the click handlers.
     */
    val state: MutableStateFlow<LoadingState<InvoicesListResult, LocalizedThrowable>> =
        MutableStateFlow(LoadingState.Loading())

    /**
     * Signals that the coordinator has just been given invoices to pay. Every shared flow here is
     * created with no replay and no buffer, so an emission made while nothing collects is dropped.
     */
    val startPaymentFlowObservable: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Unpaid PDF viewer requests, fed by the per-row PDF button and the master PDF button.
     */
    val launchUnpaidPdfViewerObservable: MutableSharedFlow<LaunchItem> = MutableSharedFlow()
    /**
     * Unpaid web view requests, fed by row clicks and the master HTML button.
     */
    val launchUnpaidWebViewObservable: MutableSharedFlow<LaunchItem> = MutableSharedFlow()
    /**
     * Paid PDF viewer requests, fed by detail-row PDF clicks and the summary's PDF callback.
     */
    val launchPaidPdfViewerObservable: MutableSharedFlow<LaunchItem> = MutableSharedFlow()
    /**
     * Paid web view requests, fed by detail-row clicks and the summary's HTML callback.
     */
    val launchPaidWebViewObservable: MutableSharedFlow<LaunchItem> = MutableSharedFlow()
    /**
     * Only onNonEligibleStateButtonClick emits here, always with the configured non-eligible URL.
     */
    val launchBrowserObservable: MutableSharedFlow<LaunchItem> = MutableSharedFlow()

    /**
     * Carries the selected paid period. Each emission recomputes the three detail flows below,
     * which hold their initial values until the first click.
     */
    val showPaidInvoiceDetailObservable: MutableSharedFlow<InvoicePaidListItem> = MutableSharedFlow()

    /**
     * Segment labels in a fixed order: unpaid first, paid second.
     */
    val segments = listOf(
        StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_unpaid),
        StringDesc.Resource(MR.strings.invoice_osk_paid_section_empty_paid)
    )

    val title = StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_empty_invoices)
    val emptyUnpaidInvoicesLabel =
        StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all)

    /**
     * The detail title is the clicked period's billingPeriod text, which is the formatted start –
     * end range built in makePaidState.
     */
    val paidInvoiceDetailScreenTitle = showPaidInvoiceDetailObservable.filterNotNull()
        .map { it.billingPeriod }
        .toStateFlow(initialValue = "")

    /**
     * Turns the clicked period's invoices into detail rows, sorted alphabetically by the final
     * title text.
     */
    val paidInvoicesDetailItems = showPaidInvoiceDetailObservable.filterNotNull()
        .map { paidListItem ->
            paidListItem.dataPayload
                .map { invoice ->
                    val subtitle = InvoiceType.getInvoiceTypeName(invoice.type)
                    // These lookups pass false, selecting the non-master ids: the HTML id without
                    // _PARENT and the PDF id with the _ONLYSN_ phone part.
                    val htmlLink = getHtmlInvoiceFile(invoice, false)
                    val pdfLink = getPdfInvoiceFile(invoice, false)
                    // Every state other than SETTLED, including a partially paid one, shows no
                    // checkmark.
                    val showCheckmark = invoice.state == InvoiceState.SETTLED

                    // True only when a master is selected on a multiline account and this
                    // invoice's sn equals the formatted master MSISDN.
                    val isMasterSnTagVisible = isInvoiceForMasterSn(invoice)

                    InvoicePaidDetailListItem(
                        title = if (!invoice.label.isNullOrBlank()) {
                            "${invoice.snFormatted} - ${invoice.label}"
                        } else {
                            // With a null or blank label, the title is the formatted number alone.
                            invoice.snFormatted
                        },
                        subtitle = subtitle,
                        htmlInvoice = htmlLink,
                        pdfInvoice = pdfLink,
                        isHtmlInvoiceAvailable = htmlLink != null,
                        isPdfInvoiceAvailable = pdfLink != null,
                        amount = invoice.amount,
                        showCheckmark = showCheckmark,
                        isMasterSnTagVisible = isMasterSnTagVisible,
                        dataPayload = invoice
                    )
                }
                .sortedBy { it.title }
        }
        .toStateFlow(initialValue = listOf())

    /**
     * Null unless the period holds a master-SN invoice that has both its master HTML file and its
     * master PDF file; see makeInvoicePaidDetailListSummary.
     */
    val paidInvoicesDetailSummary = showPaidInvoiceDetailObservable.filterNotNull()
        .map { listItem -> makeInvoicePaidDetailListSummary(listItem) }
        .toStateFlow(initialValue = null)

    init {
        // This collection runs for the whole life of mainCoroutineScope. Each emission forces a
        // CLEAN reload, which skips the cache and shows Loading first.
        mainCoroutineScope.launch {
            // reload the invoices once a successful payment flow has been closed
            paymentCoordinator.successfulPaymentClosedFlow.collect {
                loadData(RefreshType.CLEAN)
            }
        }
    }

    /**
     * Non-null only when the state is Loaded with a Success whose value is Eligible. The pay
     * handlers use it as their guard, so they do nothing while loading, after a failure or on the
     * not-eligible screen.
     */
    private fun getBillingAccount() = getInvoicesListResultEligible()?.billingAccount

    /**
     * Walks state → Loaded → Success → value. A Loading state or a Failure yields null.
     */
    private fun getInvoicesListResult() = getLoadedState()
        ?.result
        ?.let { it as? Result.Success }
        ?.value

    /**
     * A NotEligible value gives null here.
     */
    private fun getInvoicesListResultEligible() = getInvoicesListResult() as? InvoicesListResult.Eligible

    private fun getLoadedState() = state.value as? LoadingState.Loaded

    private fun getUnpaidState(): UnpaidState? =
        getInvoicesListResultEligible()?.unpaidState

    /**
     * Null when the unpaid section is Empty. The master-file buttons then do nothing, and
     * getUnpaidInvoices returns an empty list.
     */
    private fun getUnpaidStateInvoices(): UnpaidState.Invoices? =
        getUnpaidState() as? UnpaidState.Invoices

    /**
     * Unwraps the rows back to their Invoice payloads, keeping list order.
     */
    private fun getUnpaidInvoices(): List<Invoice> =
        getUnpaidStateInvoices()?.invoices?.map { it.dataPayload } ?: emptyList()

    /**
     * Master lookups pass true, selecting the _PARENT HTML id and the PDF id without a phone part.
     */
    private fun getMasterSnHtmlInvoice(invoices: List<Invoice>): InvoiceFile? {
        return invoiceForMasterSn(invoices)?.let { getHtmlInvoiceFile(it, true) }
    }

    /**
     * Uses the same master invoice as the HTML variant, with the PDF id rule.
     */
    private fun getMasterSnPdfInvoice(invoices: List<Invoice>): InvoiceFile? {
        return invoiceForMasterSn(invoices)?.let { getPdfInvoiceFile(it, true) }
    }

    /**
     * Returns the first invoice in list order whose sn matches the master number. Returns null
     * when no master is selected on a multiline account.
     */
    private fun invoiceForMasterSn(invoices: List<Invoice>): Invoice? {
        return if (!planTypeProvider.isMasterSelectedOnMultilineAccount) {
            null
        } else {
            invoices.find { isInvoiceForMasterSn(it) }
        }
    }

    /**
     * Both conditions must hold. The master MSISDN goes through formatToLocalSlovakPhoneNumber
     * before the comparison, so invoice.sn matches only if it is in that same form.
     */
    @Suppress("ComplexCondition")
    private fun isInvoiceForMasterSn(invoice: Invoice): Boolean {
        return planTypeProvider.isMasterSelectedOnMultilineAccount &&
            PhoneNumberFormatter.formatToLocalSlovakPhoneNumber(planTypeProvider.masterMSISDN) == invoice.sn
    }

    /**
     * CACHE tries the repository cache first. REFRESH and CLEAN both take the network path in
     * loadData and are handled the same way there.
     */
    enum class RefreshType {
        CACHE,
        REFRESH,
        CLEAN
    }

    /**
     * There are two paths. A cached Success is applied synchronously and no Loading state is
     * shown. Otherwise a coroutine sets Loading and awaits the repository; a cached Failure or a
     * missing cache entry also falls through to this network path.
     */
    private fun loadData(refreshType: RefreshType) {
        if (refreshType == RefreshType.CACHE) {
            (invoicesRepository.getInvoicesListCache(planTypeProvider.invoicesListRequest)
                    as? Result.Success)?.let {
                onLoadInvoices(it)
                // Returning here skips the network load, so a cache hit does not refresh in the
                // background.
                return
            }
        }

        mainCoroutineScope.launch {
            // Loading is set inside the coroutine, so the previous Loaded value stays visible
            // until the coroutine starts.
            state.value = LoadingState.Loading()
            onLoadInvoices(invoicesRepository.getInvoicesList(planTypeProvider.invoicesListRequest))
        }
    }

    /**
     * Returns the HTML [InvoiceFile] of the [Invoice], the master SN one when [isInvoiceForMasterSn] is set
     *
     * @param invoice [Invoice]
     * @param isInvoiceForMasterSn [Boolean]
     */
    private fun getHtmlInvoiceFile(
        invoice: Invoice,
        isInvoiceForMasterSn: Boolean
    ): InvoiceFile? {
        // Only a non-null empty file list returns early here. A null list reaches the safe-call
        // chain below, which also ends in null.
        if (invoice.invoiceFiles?.isEmpty() == true) return null

        // Example: billNumber 42 gives PUBLIC_INV_MAIN_42, or PUBLIC_INV_MAIN_42_PARENT for the
        // master lookup.
        val htmlId = if (isInvoiceForMasterSn) {
            "PUBLIC_INV_MAIN_${invoice.billNumber}_PARENT"
        } else {
            "PUBLIC_INV_MAIN_${invoice.billNumber}"
        }

        // Keeps only the HTML mime type, then takes the first file with exactly that id; no match
        // gives null.
        val htmlInvoice = invoice.invoiceFiles
            ?.filter { it.mimeType == InvoiceFileMimeType.TEXT_HTML }
            ?.find { it.id == htmlId }

        return if (htmlInvoice != null) {
            // A production config keeps the server URL. Any other config replaces the text
            // carrier.example with carrier-test.example by plain substring replacement.
            val url = if (invoicesConfig.isProductionConfig) {
                htmlInvoice.url
            } else {
                htmlInvoice.url.replace("carrier.example", "carrier-test.example")
            }
            // A new InvoiceFile carries the adjusted URL, while the id, mime type and name are
            // taken from the matched file.
            InvoiceFile(
                id = htmlInvoice.id,
                mimeType = htmlInvoice.mimeType,
                name = htmlInvoice.name,
                url = url
            )
        } else {
            null
        }
    }

    /**
     * Returns the PDF [InvoiceFile] of the [Invoice], the master SN one when [isInvoiceForMasterSn] is set
     *
     * @param invoice [Invoice]
     * @param isInvoiceForMasterSn [Boolean]
     */
    private fun getPdfInvoiceFile(
        invoice: Invoice,
        isInvoiceForMasterSn: Boolean
    ): InvoiceFile? {
        // Same early return as the HTML lookup, and a null list again ends as null.
        if (invoice.invoiceFiles?.isEmpty() == true) return null

        // The PDF URL is rebuilt from config values; the matched file's own url field is not used.
        val baseApiUrl = invoicesConfig.baseDomainApi
        val pdfServerName = invoicesConfig.pdfServerName

        // Example: billNumber 42 gives INV_MAIN_42 for the master file. Otherwise the id is
        // INV_MAIN_42_ONLYSN_ followed by invoice.sn passed through
        // formatSlovakToInternationalPhoneNumber.
        val pdfId = if (isInvoiceForMasterSn) {
            "INV_MAIN_${invoice.billNumber}"
        } else {
            "INV_MAIN_${invoice.billNumber}_ONLYSN_${PhoneNumberFormatter.formatSlovakToInternationalPhoneNumber(invoice.sn)}"
        }

        val pdfInvoice = invoice.invoiceFiles
            ?.filter { it.mimeType == InvoiceFileMimeType.APPLICATION_PDF }
            ?.find { it.id == pdfId }

        return if (pdfInvoice != null) {
            // The URL is baseDomainApi/my-account/pdfServerName/faktury/id/name/pdf, with the id
            // and name inserted by plain string templating.
            val url = "$baseApiUrl/my-account/$pdfServerName/faktury/${pdfInvoice.id}/${pdfInvoice.name}/pdf"
            InvoiceFile(
                id = pdfInvoice.id,
                mimeType = pdfInvoice.mimeType,
                name = pdfInvoice.name,
                url = url
            )
        } else {
            null
        }
    }

    /**
     * Within this class, this is the only place that sets a Loaded state. The cache path calls it
     * synchronously; the network path calls it inside a coroutine.
     */
    private fun onLoadInvoices(
        result: Result<InvoicesListResponse, Throwable>
    ) {
        when (result) {
            is Result.Success -> {
                val invoicesListResponse = result.value
                val invoices = invoicesListResponse.invoices

                // The not-eligible screen needs all three conditions: a B2B plan, no paid invoices
                // and no unpaid invoices. A non-B2B account with no invoices still gets Eligible,
                // with both sections Empty.
                if (planTypeProvider.planType == CommonPlanType.B2B &&
                        invoices.paid.isEmpty() && invoices.unpaid.isEmpty()
                ) {
                    // show B2B empty screen only when there are no paid and unpaid invoices
                    state.value = LoadingState.Loaded(
                        Result.Success(
                            InvoicesListResult.NotEligible(
                                title = StringDesc.Resource(
                                    MR.strings.invoice_osk_b2b_empty_administrator_at_your_company_has_access
                                ),
                                link = StringDesc.Resource(MR.strings.invoice_osk_b2b_empty_orange_business_applications),
                                url = invoicesConfig.nonEligibleStateURL
                            )
                        )
                    )
                    // Logged every time this branch runs, cache hits included. The return skips
                    // building the sections.
                    analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_B2B_EMPTY_SCREEN))
                    return
                }

                // billDay only feeds the countdown shown when nothing is unpaid. Both builders
                // read the same invoice list through the paid and unpaid extensions.
                val unpaidState = invoices.makeUnpaidState(invoicesListResponse.billingAccount.billDay)
                val paidState = invoices.paid.makePaidState()

                state.value = LoadingState.Loaded(
                    Result.Success(
                        InvoicesListResult.Eligible(
                            billingAccount = invoicesListResponse.billingAccount,
                            unpaidState = unpaidState,
                            paidState = paidState
                        )
                    )
                )
            }
            is Result.Failure -> {
                // The original throwable is discarded, and the UI always gets the same generic
                // localized message.
                val localizedThrowable =
                    LocalizedThrowable(StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_empty_error))
                state.value = LoadingState.Loaded(Result.Failure(localizedThrowable))
            }
        }
    }

    /**
     * Opens the configured non-eligible URL with a fixed web view title, and logs no analytics.
     */
    fun onNonEligibleStateButtonClick() {
        mainCoroutineScope.launch {
            launchBrowserObservable.emit(
                LaunchItem(
                    url = invoicesConfig.nonEligibleStateURL,
                    titleStringDesc = StringDesc.Resource(
                        MR.strings.invoice_osk_b2b_empty_webview_orange_business_applications
                    )
                )
            )
        }
    }

    /**
     * REFRESH bypasses the cache, shows Loading and fetches again.
     */
    fun onRefreshClick() {
        loadData(RefreshType.REFRESH)
    }

    /**
     * Does nothing unless the state is Eligible. The coordinator gets every unpaid invoice, with
     * the currency of the first one. The start signal is launched afterwards, so observers hear it
     * only after startFlow has returned.
     */
    override fun onPayAllButtonClick() {
        getBillingAccount()?.let { billingAccount ->
            paymentCoordinator.startFlow(
                source = PaymentCoordinator.Source.INVOICE_OVERVIEW,
                invoicesToPay = getUnpaidInvoices(),
                billingAccount = billingAccount,
                currency = getUnpaidInvoices().first().amount.currency
            )
            mainCoroutineScope.launch {
                startPaymentFlowObservable.emit(Unit)
            }
            // Logged synchronously whenever an eligible billing account exists, whether or not
            // anything collects the signal.
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAY_ALL_BUTTON_CTR))
        }
    }

    /**
     * Pays only the unpaid invoices whose id equals invoiceId. If several share that id, all are
     * passed, and the currency comes from the first match.
     */
    fun onPaySingleInvoiceClick(invoiceId: String) {
        getBillingAccount()?.let { billingAccount ->
            val invoices = getUnpaidInvoices().filter { it.id == invoiceId }
            paymentCoordinator.startFlow(
                source = PaymentCoordinator.Source.INVOICE_OVERVIEW,
                invoicesToPay = invoices,
                billingAccount = billingAccount,
                currency = invoices.first().amount.currency
            )
            mainCoroutineScope.launch {
                startPaymentFlowObservable.emit(Unit)
            }
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAY_ONE_BUTTON_CTR))
        }
    }

    /**
     * Uses the master HTML file stored when the unpaid state was built, with the all-invoices
     * title. Nothing happens when that file was not found.
     */
    fun onShowMasterHtmlButtonClick() {
        getUnpaidStateInvoices()?.masterSnHtmlInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchUnpaidWebViewObservable.emit(
                    LaunchItem(
                        url,
                        titleStringDesc = StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_item_all_title)
                    )
                )
            }
        }
    }

    /**
     * PDF counterpart of the master HTML button, emitting to the unpaid PDF viewer without
     * analytics.
     */
    fun onShowMasterPdfButtonClick() {
        getUnpaidStateInvoices()?.masterSnPdfInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchUnpaidPdfViewerObservable.emit(
                    LaunchItem(
                        url,
                        titleStringDesc = StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_item_all_title)
                    )
                )
            }
        }
    }

    /**
     * The row's own title labels the viewer. Analytics fires only when the row has a PDF URL.
     */
    fun onUnpaidInvoiceShowPdfClick(invoice: InvoiceUnpaidListItem) {
        invoice.pdfInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchUnpaidPdfViewerObservable.emit(
                    LaunchItem(url, invoice.title)
                )
            }
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PDF_BUTTON_CTR))
        }
    }

    /**
     * A row click opens the HTML file, not the PDF. Without an HTML URL the click is ignored and
     * nothing is logged.
     */
    fun onUnpaidInvoiceItemClick(invoice: InvoiceUnpaidListItem) {
        invoice.htmlInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchUnpaidWebViewObservable.emit(
                    LaunchItem(url, invoice.title)
                )
            }
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_DIGITALNA_FAKTURA_BUTTON_CTR))
        }
    }

    /**
     * Builds the paid section state from the paid invoices
     */
    private fun List<Invoice>.makePaidState(): PaidState {
        // An empty paid list returns the empty state at once, so every period built below holds at
        // least one invoice.
        if (this.isEmpty()) {
            return PaidState.Empty(
                screenTitle = StringDesc.Resource(
                    MR.strings.invoice_osk_paid_section_empty_you_have_not_paid_any_invoices
                )
            )
        }

        // invoices grouped by billing period, newest first
        val invoicesByBillingPeriod = this.asSequence()
            .sortedByDescending { it.billingPeriod.startDateTime }
            .groupBy { invoice ->
                LocalDateTime.formatToDayMonthYear(invoice.billingPeriod.startDateTime) + " – " +
                    LocalDateTime.formatToDayMonthYear(invoice.billingPeriod.endDateTime)
            }

        // sum of amounts grouped by billing period
        val amountSums = invoicesByBillingPeriod
            .map { (billingPeriod, invoices) ->
                InvoicePaidListItem(
                    billingPeriod = billingPeriod,
                    amount = Amount(
                        amount = invoices.sumOf { it.amount.amount },
                        currency = invoices.first().amount.currency
                    ),
                    year = LocalDateTime.parseStringWithOffset(invoices.first().billingPeriod.startDateTime).year,
                    dataPayload = invoices
                )
            }

        // show the year header on the first item of every year and make year sections
        val itemsByYear = amountSums.groupBy { it.year }
        // Periods come out ordered by their startDateTime text, descending, because groupBy keeps
        // first-seen order. Each period sums its invoice amounts under the currency of its first
        // invoice, and takes its year from parsing that invoice's start. showYear is a var, so
        // this flags the top period of each year in place. groupBy never yields an empty group, so
        // firstOrNull always finds an item here.
        itemsByYear.forEach { (_, invoices) ->
            invoices.firstOrNull()?.showYear = true
        }

        // The year keys become strings, and the sections sort by that text, descending. For years
        // with the same number of digits this matches numeric order.
        val periods = itemsByYear
            .map { entry ->
                PaidStatePeriod(
                    year = entry.key.toString(),
                    invoices = entry.value
                )
            }
            .sortedByDescending { it.year }

        return PaidState.Invoices(invoices = periods)
    }

    /**
     * Builds the unpaid section state from all invoices
     */
    private fun List<Invoice>.makeUnpaidState(billDay: Int?): UnpaidState {
        // Takes the first invoice in the order the unpaid extension returns. The master billing
        // period and due date both come from this invoice.
        val newestInvoice = unpaid.firstOrNull()

        if (newestInvoice == null) {
            // With no unpaid invoices, the section shows a countdown to the next bill day, and a
            // null billDay falls back to zero days. The count is passed twice, once to pick the
            // plural form and once as a format argument, followed by the formatted date.
            val nextBillingDateAndDays = makeNextBillingDate(billDay) ?: Pair(0, "")
            return UnpaidState.Empty(
                nextBillingDate = StringDesc.PluralFormatted(
                    MR.plurals.invoice_osk_unpaid_section_empty_days_until_end_of_billing_period,
                    nextBillingDateAndDays.first, nextBillingDateAndDays.first, nextBillingDateAndDays.second
                )
            )
        }

        // Each unpaid invoice becomes a row showing its remaining amount rather than its full
        // amount, and every row keeps its payment button visible. The higher-amount view is
        // visible only when there are no paid invoices.
        return UnpaidState.Invoices(
            invoices = unpaid.map {
                InvoiceUnpaidListItem(
                    title = if (!it.label.isNullOrBlank()) {
                        "${it.snFormatted} - ${it.label}"
                    } else {
                        it.snFormatted
                    },
                    subtitle = InvoiceType.getInvoiceTypeName(it.type),
                    amount = it.remainingAmount,
                    billingPeriod = StringDesc.ResourceFormatted(
                        MR.strings.invoice_osk_unpaid_section_billing_period,
                        LocalDateTime.formatToDayMonthYear(it.billingPeriod.startDateTime) + " – " +
                            LocalDateTime.formatToDayMonthYear(it.billingPeriod.endDateTime)
                    ),
                    paymentDueDate = StringDesc.ResourceFormatted(
                        MR.strings.invoice_osk_unpaid_section_payment_due,
                        LocalDateTime.formatToDayMonthYear(it.paymentDueDate)
                    ),
                    isPaymentButtonVisible = true,
                    infoType =
                    when {
                        // PARTIALLY_PAID is checked first, so an invoice that is both partially
                        // paid and overdue shows the partial-payment note.
                        it.state == InvoiceState.PARTIALLY_PAID ->
                            InvoiceUnpaidListItemInfoType.PartiallyPaid(
                                StringDesc.Resource(
                                    MR.strings.invoice_osk_unpaid_section_this_receivable_is_partially_paid_you
                                )
                            )
                        it.isInvoiceOverdue() ->
                            InvoiceUnpaidListItemInfoType.Overdue(
                                StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_overdue_invoice)
                            )
                        else -> InvoiceUnpaidListItemInfoType.None
                    },
                    htmlInvoice = getHtmlInvoiceFile(it, false),
                    pdfInvoice = getPdfInvoiceFile(it, false),
                    isMasterSnTagVisible = isInvoiceForMasterSn(it),
                    dataPayload = it
                )
            },
            remainingAmount = unpaid.remainingAmount,
            isInvoiceHigherAmountViewVisible = paid.isEmpty(),
            masterSnHtmlInvoice = getMasterSnHtmlInvoice(unpaid),
            masterSnPdfInvoice = getMasterSnPdfInvoice(unpaid),
            masterBillingPeriod = StringDesc.ResourceFormatted(
                MR.strings.invoice_osk_unpaid_section_billing_period,
                LocalDateTime.formatToDayMonthYear(newestInvoice.billingPeriod.startDateTime) + " – " +
                    LocalDateTime.formatToDayMonthYear(newestInvoice.billingPeriod.endDateTime)
            ),
            masterPaymentDueDate = StringDesc.ResourceFormatted(
                MR.strings.invoice_osk_unpaid_section_payment_due,
                LocalDateTime.formatToDayMonthYear(newestInvoice.paymentDueDate)
            )
        )
    }

    /**
     * Entering the screen uses the cache path, so data is reused when the repository holds a
     * Success for the current request.
     */
    fun onEnterScreen() {
        loadData(RefreshType.CACHE)
    }

    /**
     * Emits the clicked period, from which the detail title, items and summary flows declared at
     * the top are derived.
     */
    fun onPaidInvoiceItemClick(invoice: InvoicePaidListItem) {
        mainCoroutineScope.launch { showPaidInvoiceDetailObservable.emit(invoice) }
    }

    /**
     * Invoice paid detail screen summary of invoices
     */
    private fun makeInvoicePaidDetailListSummary(paidListItem: InvoicePaidListItem): InvoicePaidDetailListSummary? {
        // A summary needs all three lookups to succeed: the master invoice, its _PARENT HTML file
        // and its master PDF file. If any is missing, the result is null.
        val masterInvoice = invoiceForMasterSn(paidListItem.dataPayload)
        val htmlInvoice = getMasterSnHtmlInvoice(paidListItem.dataPayload)
        val pdfInvoice = getMasterSnPdfInvoice(paidListItem.dataPayload)

        return if (masterInvoice != null && htmlInvoice != null && pdfInvoice != null) {
            // The callbacks capture the files found at this moment, so later state changes do not
            // alter what they open.
            InvoicePaidDetailListSummary(
                title = StringDesc.Resource(MR.strings.invoice_osk_paid_section_item_all_title),
                subtitlePrefix = InvoiceType.getInvoiceTypeName(masterInvoice.type),
                subtitleSuffix = StringDesc.Resource(MR.strings.invoice_osk_paid_section_item_all_subtitle_suffix),
                amount = paidListItem.amount,
                onHtmlInvoiceClick = { onShowPaidMasterHtmlButtonClick(htmlInvoice) },
                onPdfInvoiceClick = { onShowPaidMasterPdfButtonClick(pdfInvoice) }
            )
        } else null
    }

    /**
     * Ignored when the file or its URL is null, and the viewer gets the paid all-invoices title.
     */
    private fun onShowPaidMasterHtmlButtonClick(invoiceFile: InvoiceFile?) {
        invoiceFile?.url?.let { url ->
            mainCoroutineScope.launch {
                launchPaidWebViewObservable.emit(
                    LaunchItem(
                        url,
                        titleStringDesc = StringDesc.Resource(MR.strings.invoice_osk_paid_section_item_all_title)
                    )
                )
            }
        }
    }

    /**
     * Same null handling as the HTML callback, but emits to the paid PDF viewer.
     */
    private fun onShowPaidMasterPdfButtonClick(invoiceFile: InvoiceFile?) {
        invoiceFile?.url?.let { url ->
            mainCoroutineScope.launch {
                launchPaidPdfViewerObservable.emit(
                    LaunchItem(
                        url,
                        titleStringDesc = StringDesc.Resource(MR.strings.invoice_osk_paid_section_item_all_title)
                    )
                )
            }
        }
    }

    /**
     * A paid detail row click opens its HTML file in the paid web view. Analytics fires only when
     * a URL exists.
     */
    fun onPaidDetailInvoiceItemClick(invoice: InvoicePaidDetailListItem) {
        invoice.htmlInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchPaidWebViewObservable.emit(
                    LaunchItem(url, invoice.title)
                )
            }
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAID_DIGITALNA_FAKTURA_BUTTON_CTR))
        }
    }

    /**
     * A paid detail PDF click opens its PDF in the paid viewer, with analytics only when a URL
     * exists.
     */
    fun onPaidDetailInvoiceShowPdfClick(invoice: InvoicePaidDetailListItem) {
        invoice.pdfInvoice?.url?.let { url ->
            mainCoroutineScope.launch {
                launchPaidPdfViewerObservable.emit(
                    LaunchItem(url, invoice.title)
                )
            }
            analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAID_PDF_BUTTON_CTR))
        }
    }

    /**
     * NotEligible carries the B2B empty-screen texts and URL. Eligible carries the billing account
     * used by the pay handlers, plus both section states.
     */
    sealed class InvoicesListResult {
        class NotEligible(
            val title: ResourceStringDesc,
            val link: ResourceStringDesc,
            val url: String
        ) : InvoicesListResult()

        class Eligible(
            val billingAccount: BillingAccount,
            val unpaidState: UnpaidState,
            val paidState: PaidState
        ) : InvoicesListResult()
    }

    sealed class UnpaidState {
        /**
         * The two visibility flags default to whether each master file was found at construction;
         * an explicit argument overrides that.
         */
        class Invoices(
            val invoices: List<InvoiceUnpaidListItem>,
            val remainingAmount: Amount,
            val isInvoiceHigherAmountViewVisible: Boolean,
            val masterSnPdfInvoice: InvoiceFile? = null,
            val masterSnHtmlInvoice: InvoiceFile? = null,
            val isMasterSnPdfInvoiceVisible: Boolean = masterSnPdfInvoice != null,
            val isMasterSnHtmlInvoiceVisible: Boolean = masterSnHtmlInvoice != null,
            val masterBillingPeriod: ResourceFormattedStringDesc,
            val masterPaymentDueDate: ResourceFormattedStringDesc
        ) : UnpaidState()

        /**
         * Holds the plural countdown text built in makeUnpaidState.
         */
        class Empty(val nextBillingDate: PluralFormattedStringDesc) : UnpaidState()
    }

    /**
     * As a data class, its equality covers every constructor property, including the derived
     * availability flags and the payload.
     */
    data class InvoiceUnpaidListItem(
        val title: String,
        val subtitle: ResourceStringDesc,
        val amount: Amount,
        val billingPeriod: ResourceFormattedStringDesc,
        val paymentDueDate: ResourceFormattedStringDesc,
        val isPaymentButtonVisible: Boolean,
        val infoType: InvoiceUnpaidListItemInfoType,
        val htmlInvoice: InvoiceFile? = null,
        val pdfInvoice: InvoiceFile? = null,
        val isHtmlInvoiceAvailable: Boolean = htmlInvoice != null,
        val isPdfInvoiceAvailable: Boolean = pdfInvoice != null,
        val isMasterSnTagVisible: Boolean = false,
        override val dataPayload: Invoice
    ) : CommonListItem<Invoice>

    /**
     * The order of the when branches in makeUnpaidState decides which type a row gets. None is a
     * single object, while the other two carry their text.
     */
    sealed class InvoiceUnpaidListItemInfoType {
        data object None : InvoiceUnpaidListItemInfoType()
        class Overdue(val text: ResourceStringDesc) : InvoiceUnpaidListItemInfoType()
        class PartiallyPaid(val text: ResourceStringDesc) : InvoiceUnpaidListItemInfoType()

        companion object {
            /**
             * Maps the exact names Overdue and PartiallyPaid to types holding the empty_string
             * resource. Every other value, including one that differs only in case, gives None.
             */
            fun getValue(value: String): InvoiceUnpaidListItemInfoType {
                return when (value) {
                    "Overdue" -> Overdue(StringDesc.Resource(MR.strings.empty_string))
                    "PartiallyPaid" -> PartiallyPaid(StringDesc.Resource(MR.strings.empty_string))
                    else -> None
                }
            }
        }
    }

    sealed class PaidState {
        class Empty(val screenTitle: ResourceStringDesc) : PaidState()
        class Invoices(val invoices: List<PaidStatePeriod>) : PaidState()
    }

    /**
     * showYear is a mutable constructor property. Setting it in makePaidState therefore changes
     * the equals and hashCode of an item that has already been built.
     */
    data class InvoicePaidListItem(
        val billingPeriod: String,
        val amount: Amount,
        var showYear: Boolean = false,
        val year: Int,
        override val dataPayload: List<Invoice>
    ) : CommonListItem<List<Invoice>>

    /**
     * year holds the text form of the Int year, which makePaidState sorts as text.
     */
    data class PaidStatePeriod(
        val year: String,
        val invoices: List<InvoicePaidListItem>
    )

    /**
     * Handlers set either title (row clicks) or titleStringDesc (master and non-eligible buttons);
     * the other keeps its default.
     */
    data class LaunchItem(
        val url: String,
        val title: String = "",
        val titleStringDesc: ResourceStringDesc = StringDesc.Resource(MR.strings.empty_string)
    )

    /**
     * Paid counterpart of InvoiceUnpaidListItem, with a checkmark in place of payment info and
     * with file flags derived the same way.
     */
    data class InvoicePaidDetailListItem(
        val title: String,
        val subtitle: ResourceStringDesc,
        val amount: Amount,
        val showCheckmark: Boolean,
        val htmlInvoice: InvoiceFile? = null,
        val pdfInvoice: InvoiceFile? = null,
        val isHtmlInvoiceAvailable: Boolean = htmlInvoice != null,
        val isPdfInvoiceAvailable: Boolean = pdfInvoice != null,
        val isMasterSnTagVisible: Boolean = false,
        override val dataPayload: Invoice
    ) : CommonListItem<Invoice>

    /**
     * It holds lambdas, and data-class equality compares those function references by identity.
     */
    data class InvoicePaidDetailListSummary(
        val title: ResourceStringDesc,
        val subtitlePrefix: ResourceStringDesc,
        val subtitleSuffix: ResourceStringDesc,
        val amount: Amount,
        val onHtmlInvoiceClick: () -> Unit,
        val onPdfInvoiceClick: () -> Unit
    )

    /*
     * Reloads all invoices whenever an external refresh is signalled
     */
    class RefreshCollector(private val viewModel: InvoicesListViewModel) : FlowCollector<Unit> {
        /**
         * Each emitted Unit triggers a CLEAN reload, so passing this collector to collect ties a
         * refresh flow to the model. Being nested, it may call the private loadData.
         */
        override suspend fun emit(value: Unit) {
            viewModel.loadData(RefreshType.CLEAN)
        }
    }

    /**
     * Orders invoices by billing period start, most recent first
     */
    class PaidStateDateComparator : Comparator<Invoice> {
        override fun compare(a: Invoice, b: Invoice): Int {
            // b is passed first, so a later parsed start sorts before an earlier one. The times
            // are compared after parsing, not as raw text.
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
         * Compares the year strings in reverse, giving descending text order.
         */
        override fun compare(a: PaidStatePeriod, b: PaidStatePeriod) = compareValues(b.year, a.year)
    }

    class BillingPeriodFlow(private val source: Flow<InvoicePaidListItem>) : Flow<String> {
        /**
         * Each collect call wraps the downstream collector in a new BillingPeriodCollector and
         * collects the source through it.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(BillingPeriodCollector(collector))
        }
    }

    class BillingPeriodCollector(private val collector: FlowCollector<String>) : FlowCollector<InvoicePaidListItem> {
        override suspend fun emit(value: InvoicePaidListItem) {
            // Forwards only the billingPeriod text, and suspends for as long as the downstream
            // collector does.
            collector.emit(value.billingPeriod)
        }
    }
}
