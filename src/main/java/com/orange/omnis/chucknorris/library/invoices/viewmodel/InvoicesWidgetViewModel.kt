/*
 * Loads invoices from the repository and exposes a widget summary through `state`, plus a signal
 * raised when the pay-all flow starts. `loadData` sets `Loading`, fetches with the request built
 * from `planTypeProvider`, then `onLoadInvoices` turns the result into a `Loaded` success or a
 * localized error. Two collectors started in `init` also update the state: a closed successful
 * payment triggers a full reload, and an invoices-data refresh reads the repository cache and
 * applies it only when it is a success. `onLoadInvoices` stores the unpaid invoices and billing
 * account that `onPayAllButtonClick` later hands to the payment coordinator, so pay-all depends on
 * an earlier successful load.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.AnalyticsEvent
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.common.CoroutineProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListResponse
import com.orange.omnis.chucknorris.library.invoices.error.LocalizedThrowable
import com.orange.omnis.chucknorris.library.invoices.extensions.remainingAmount
import com.orange.omnis.chucknorris.library.invoices.extensions.unpaid
import com.orange.omnis.chucknorris.library.invoices.extensions.invoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.utils.makeNextBillingDate
import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.PluralFormattedStringDesc
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class InvoicesWidgetViewModel(
    private val invoicesRepository: InvoicesRepository,
    private val paymentCoordinator: PaymentCoordinator,
    private val analytics: KmAnalytics,
    private val planTypeProvider: PlanTypeProvider,
) : CoroutineProvider(), InvoicePayAllProvidingViewModel {

    /**
     * `isWidgetVisible` is true only when at least one unpaid invoice exists.
     */
    data class InvoicesDashboardItem(
        val isWidgetVisible: Boolean,
        val amount: Amount,
        val invoiceCount: PluralFormattedStringDesc,
        val nextBillingDate: PluralFormattedStringDesc?
    )

    /**
     * `loadData` resets this to `Loading` before each fetch, while cache refreshes replace it
     * directly with a `Loaded` value.
     */
    val state =
        MutableStateFlow<LoadingState<InvoicesDashboardItem, LocalizedThrowable>>(LoadingState.Loading())

    /**
     * Holds null until `onPayAllButtonClick` sets it to `Unit`; nothing in this class sets it
     * back.
     */
    val startPaymentFlowObservable = MutableStateFlow<Unit?>(null)

    /**
     * Unpaid invoices from the last successful load; empty before one, and left unchanged when a
     * load fails.
     */
    private var unpaidInvoices = listOf<Invoice>()
    /**
     * Assigned only by a successful load; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var billingAccount: BillingAccount

    init {
        // Each closed successful payment triggers a full refetch, passing through `Loading`.
        mainCoroutineScope.launch {
            paymentCoordinator.successfulPaymentClosedFlow.collect {
                loadData()
            }
        }

        mainCoroutineScope.launch {
            paymentCoordinator.onInvoicesDataRefreshedFlow.collect {
                // Only a successful cached result replaces the current state
                (invoicesRepository.getInvoicesListCache(
                    planTypeProvider.invoicesListRequest
                ) as? Result.Success)?.let {
                    onLoadInvoices(it)
                }
            }
        }
    }

    /**
     * Returns null when `makeNextBillingDate` yields null. Otherwise `first` both selects the
     * plural form and fills the first placeholder, and `second` fills the second.
     */
    private fun makeNextBillingDateString(billDay: Int?): PluralFormattedStringDesc? {
        val nextBillingDate = makeNextBillingDate(billDay) ?: return null

        return StringDesc.PluralFormatted(
            MR.plurals.invoice_osk_unpaid_section_empty_days_until_end_of_billing_period,
            nextBillingDate.first,
            nextBillingDate.first,
            nextBillingDate.second
        )
    }

    /**
     * A failure drops the original throwable and shows a fixed localized error. Only a success
     * updates `unpaidInvoices` and `billingAccount`.
     */
    private fun onLoadInvoices(result: Result<InvoicesListResponse, Throwable>) {
        state.value = when (result) {
            is Result.Success -> {
                val response = result.value

                val invoices = response.invoices
                billingAccount = response.billingAccount

                unpaidInvoices = invoices.unpaid
                // For example, 3 unpaid invoices give a visible widget with the plural count 3,
                // while 0 hides it.
                val unpaidInvoiceCount = unpaidInvoices.size

                LoadingState.Loaded(
                    Result.Success(

                        InvoicesDashboardItem(
                            isWidgetVisible = unpaidInvoiceCount > 0,
                            amount = unpaidInvoices.remainingAmount,
                            invoiceCount = StringDesc.PluralFormatted(
                                MR.plurals.invoice_plural,
                                unpaidInvoiceCount,
                                unpaidInvoiceCount
                            ),
                            nextBillingDate = makeNextBillingDateString(billingAccount.billDay)
                        )
                    )
                )
            }
            is Result.Failure -> LoadingState.Loaded(
                Result.Failure(
                    LocalizedThrowable(
                        StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_empty_error)
                    )
                )
            )
        }
    }

    /**
     * Returns immediately; if two calls overlap, whichever fetch finishes last sets the final
     * state.
     */
    fun loadData() {
        mainCoroutineScope.launch {
            state.value = LoadingState.Loading()

            val result =
                invoicesRepository.getInvoicesList(planTypeProvider.invoicesListRequest)
            onLoadInvoices(result)
        }
    }

    /**
     * Uses the invoices and account kept from the last successful load, and takes the currency
     * from the first unpaid invoice.
     */
    override fun onPayAllButtonClick() {
        paymentCoordinator.startFlow(
            source = PaymentCoordinator.Source.DASHBOARD,
            invoicesToPay = unpaidInvoices,
            billingAccount = billingAccount,
            currency = unpaidInvoices.first().amount.currency
        )

        startPaymentFlowObservable.value = Unit
        analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_WIDGET_PAY_ALL_BUTTON_CTR))
    }

    fun onRefreshClick() {
        loadData()
    }
}
