/*
 * Turns the inherited list loading `state` into flows that the invoices overview screen binds to,
 * and feeds three list adapters: unpaid, paid, and paid detail. The constructor dependencies go to
 * InvoicesListViewModel. A collector started in `init` maps each Loading or Loaded emission onto
 * the loading, eligibility, unpaid, paid and master-invoice flows. Adapter callbacks, the
 * swipe-refresh listener and the summary click listeners pass user actions to the matching
 * handlers. Screen states are exposed as enum ordinals rather than enum values.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm

import android.app.Application
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.extensions.toStateFlow
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesPaidAdapter
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesPaidDetailAdapter
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesUnpaidAdapter
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InvoicesOverallViewModel(
    application: Application,
    paymentCoordinator: PaymentCoordinator,
    invoicesRepository: InvoicesRepository,
    invoicesConfig: InvoicesConfig,
    val analytics: KmAnalytics,
    planTypeProvider: PlanTypeProvider
) :
    InvoicesListViewModel(
        invoicesRepository = invoicesRepository,
        paymentCoordinator = paymentCoordinator,
        invoicesConfig = invoicesConfig,
        analytics = analytics,
        planTypeProvider = planTypeProvider
    ) {
    /**
     * It has no replay, so an emission made while nothing is collecting is dropped and not
     * delivered later.
     */
    val finishInvoicesActivityObservable = MutableSharedFlow<Unit>()

    val unpaidAdapter = InvoicesUnpaidAdapter(
        onPayButtonClick = { invoice ->
            onPaySingleInvoiceClick(invoiceId = invoice.dataPayload.id)
        },
        onShowPdfButtonClick = { invoice -> onUnpaidInvoiceShowPdfClick(invoice) },
        onItemClick = { invoice -> onUnpaidInvoiceItemClick(invoice) },
    )
    val paidAdapter = InvoicesPaidAdapter(
        onItemClick = { invoice -> onPaidInvoiceItemClick(invoice) },
    )
    val paidDetailAdapter = InvoicesPaidDetailAdapter(
        onShowPdfButtonClick = { invoice -> onPaidDetailInvoiceShowPdfClick(invoice) },
        onItemClick = { invoice -> onPaidDetailInvoiceItemClick(invoice) },
    )

    // Swipe refresh
    val swipeRefreshVisible = MutableStateFlow(false)
    /**
     * Both assignments run synchronously after the reload is triggered, so the flow always ends at
     * false, whether or not the reload has finished.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        onRefreshClick()
        // The indicator is shown and hidden again right after the reload is triggered
        swipeRefreshVisible.value = true
        swipeRefreshVisible.value = false
    }

    /**
     * The summary object travels in the clicked view's tag. If the tag is a different type, or the
     * handler is null, the click does nothing.
     */
    val onInvoiceSummaryHtmlInvoiceClick = View.OnClickListener { view ->
        val paidDetailListSummary =
            view.tag as? InvoicePaidDetailListSummary
        paidDetailListSummary?.onHtmlInvoiceClick?.invoke()
    }
    val onInvoiceSummaryPdfInvoiceClick = View.OnClickListener { view ->
        val paidDetailListSummary =
            view.tag as? InvoicePaidDetailListSummary
        paidDetailListSummary?.onPdfInvoiceClick?.invoke()
    }

    /**
     * These hold ordinals, not enum values, so reordering the enum constants changes what bindings
     * receive. For example, ERROR is 2.
     */
    val invoicesOverallLoadingState = MutableStateFlow(State.LOADING.ordinal)
    val unpaidScreenState = MutableStateFlow(UnpaidScreenState.INVOICES.ordinal)
    val paidScreenState = MutableStateFlow(PaidScreenState.INVOICES.ordinal)
    /**
     * These stay empty strings until a loaded result fills them.
     */
    val nextBillingDate = MutableStateFlow("")
    val paidScreenEmptyTitle = MutableStateFlow("")
    val nonEligibleStateUrl = MutableStateFlow("")

    val isUnpaidHigherAmountViewVisible = MutableStateFlow(false)
    val isNonEligibleViewVisible = MutableStateFlow(false)

    val isMasterSnPdfInvoiceVisible = MutableStateFlow(false)
    val isMasterSnHtmlInvoiceVisible = MutableStateFlow(false)

    /**
     * This empty-string resource is a placeholder until an Invoices unpaid state arrives.
     */
    val masterInvoiceBillingPeriod = MutableStateFlow<StringDesc>(StringDesc.Resource(MR.strings.empty_string))
    val masterInvoiceDueDate = MutableStateFlow<StringDesc>(StringDesc.Resource(MR.strings.empty_string))

    /**
     * Joins the prefix and suffix with one space, resolved against the application context. Null
     * summaries are filtered out, so the value stays "" until the first non-null summary.
     */
    val paidInvoicesDetailSummarySubtitle = paidInvoicesDetailSummary
        .filterNotNull()
        .map { "${it.subtitlePrefix.toString(application)} ${it.subtitleSuffix.toString(application)}" }
        .toStateFlow(initialValue = "")

    /**
     * Stays zero until an unpaid Invoices state supplies the remaining amount.
     */
    val invoiceAmount = MutableStateFlow(Amount(0.0))

    init {
        // The collector lives as long as mainCoroutineScope. Each emission overwrites only the
        // flows its branch touches.
        mainCoroutineScope.launch {
            state.collect {
                when (it) {
                    is LoadingState.Loading -> {
                        // A Loading emission changes only the loading state. Every other flow
                        // keeps its previous values while reloading.
                        invoicesOverallLoadingState.value = State.LOADING.ordinal
                    }
                    is LoadingState.Loaded -> {
                        when (val result = it.result) {
                            is Result.Success -> {

                                when (result.value) {
                                    is InvoicesListResult.NotEligible -> {
                                        // Returning from the collect lambda ends handling for this
                                        // emission only. The loading state is never set to
                                        // SUCCESS, so after Loading then NotEligible it stays at
                                        // LOADING (0).
                                        nonEligibleStateUrl.value = result.value.url
                                        isNonEligibleViewVisible.value = true
                                        return@collect
                                    }
                                    else -> Unit
                                }
                                // Every success value that is not NotEligible hides the
                                // non-eligible view. A value that is also not Eligible skips the
                                // block below and still reaches SUCCESS.
                                isNonEligibleViewVisible.value = false

                                (result.value as? InvoicesListResult.Eligible)?.let { eligible ->
                                    isNonEligibleViewVisible.value = false

                                    // Unpaid invoices
                                    when (val unpaidState = eligible.unpaidState) {
                                        is UnpaidState.Invoices -> {
                                            // Only this branch updates the adapter and the
                                            // master-invoice fields. In the Empty branch they keep
                                            // whatever the last Invoices state set.
                                            unpaidAdapter.updateItems(unpaidState.invoices)
                                            isUnpaidHigherAmountViewVisible.value =
                                                unpaidState.isInvoiceHigherAmountViewVisible
                                            unpaidScreenState.value = UnpaidScreenState.INVOICES.ordinal

                                            // Master invoice
                                            isMasterSnHtmlInvoiceVisible.value =
                                                unpaidState.isMasterSnHtmlInvoiceVisible
                                            isMasterSnPdfInvoiceVisible.value =
                                                unpaidState.isMasterSnPdfInvoiceVisible
                                            masterInvoiceBillingPeriod.value = unpaidState.masterBillingPeriod
                                            masterInvoiceDueDate.value = unpaidState.masterPaymentDueDate
                                            invoiceAmount.value = unpaidState.remainingAmount
                                        }
                                        is UnpaidState.Empty -> {
                                            // The Empty branch switches the unpaid screen to the
                                            // next-billing-date view. It does not clear the unpaid
                                            // list.
                                            nextBillingDate.value = unpaidState.nextBillingDate.toString(application)
                                            unpaidScreenState.value = UnpaidScreenState.NEXT_BILLING_DATE.ordinal
                                        }
                                    }

                                    // Paid invoices
                                    when (val paidState = eligible.paidState) {
                                        is PaidState.Invoices -> {
                                            // Flattens the grouped paid invoices into one list in
                                            // group order. For example, groups of 2 and 3 items
                                            // give 5 adapter items.
                                            val invoicePaidListItems = mutableListOf<InvoicePaidListItem>()
                                            paidState.invoices.forEach { invoicePaidListItems.addAll(it.invoices) }
                                            paidAdapter.updateItems(invoicePaidListItems)
                                            paidScreenState.value = PaidScreenState.INVOICES.ordinal
                                        }

                                        is PaidState.Empty -> {
                                            // Shows the empty title without clearing paidAdapter.
                                            // The old items stay in the adapter while the EMPTY
                                            // screen state is shown.
                                            paidScreenEmptyTitle.value = paidState.screenTitle.toString(application)
                                            paidScreenState.value = PaidScreenState.EMPTY.ordinal
                                        }
                                    }
                                }

                                // Reached after the eligible updates finish, or directly for a
                                // success value that is neither eligible nor non-eligible.
                                invoicesOverallLoadingState.value = State.SUCCESS.ordinal
                            }

                            is Result.Failure -> {
                                // A failure sets only the ERROR state. Lists and other flows keep
                                // the data from the last successful load.
                                invoicesOverallLoadingState.value = State.ERROR.ordinal
                            }
                        }
                    }
                }
            }
        }

    }

    fun onFinishInvoicesButtonClick() {
        // emit is a suspend function, so it runs inside a coroutine launched from this
        // non-suspending click handler.
        mainCoroutineScope.launch {
            finishInvoicesActivityObservable.emit(Unit)
        }
    }

    /**
     * The ordinals are LOADING 0, SUCCESS 1 and ERROR 2, as stored in invoicesOverallLoadingState.
     */
    enum class State {
        LOADING, SUCCESS, ERROR
    }

    /**
     * NEXT_BILLING_DATE (1) is chosen when there are no unpaid invoices.
     */
    enum class UnpaidScreenState {
        INVOICES, NEXT_BILLING_DATE
    }

    /**
     * EMPTY (1) is chosen when the paid state carries no invoices.
     */
    enum class PaidScreenState {
        INVOICES, EMPTY
    }
}
