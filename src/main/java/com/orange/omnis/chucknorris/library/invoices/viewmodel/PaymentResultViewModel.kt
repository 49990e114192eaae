/*
 * Drives the payment-result screen. onEnterScreen reads the coordinator's payment context and
 * either fetches the payment status or goes straight to the failure result. loadData publishes
 * Loading and then maps the repository reply to one of three Loaded states: success and payment
 * failure, both wrapped in Result.Success with a PaymentResult, or an API error carrying a
 * PaymentResultError. The success and failure builders write the outcome back into the shared
 * context, and the button handlers read that context to choose between closing the flow and
 * retrying, logging an analytics event on the way.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.AnalyticsEvent
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.common.CoroutineProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentContext
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusRequest
import com.orange.omnis.chucknorris.library.invoices.formatter.PhoneNumberFormatter
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal open class PaymentResultViewModel(
    val paymentCoordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    invoicesConfig: InvoicesConfig,
    private val analytics: KmAnalytics,
    private val planTypeProvider: PlanTypeProvider,
) : CoroutineProvider() {

    /**
     * Starts in Loading so the screen shows progress before onEnterScreen runs; every path through
     * loadData ends in a Loaded value.
     */
    val state = MutableStateFlow<LoadingState<PaymentResult, PaymentResultError>>(LoadingState.Loading())

    /**
     * Read from the coordinator on every access. With no context it is empty, which gives a count
     * of zero in the titles and no rows.
     */
    val invoicesToPay: List<Invoice> get() = paymentCoordinator.getContext()?.invoicesToPay ?: emptyList()
    /**
     * Matched by exact string membership, so a response status that differs from every listed code
     * only by letter case counts as a failed payment.
     */
    private val successStatusCodes: List<String> = invoicesConfig.paymentStatusSuccessCodes

    /**
     * Recomputed on every access, so it follows the coordinator's current source. Any source other
     * than INVOICE_OVERVIEW gets the widget wording.
     */
    private val backButtonTitle: ResourceStringDesc
        get() = if (paymentCoordinator.source == PaymentCoordinator.Source.INVOICE_OVERVIEW) {
            StringDesc.Resource(MR.strings.invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview)
        } else {
            StringDesc.Resource(MR.strings.invoice_osk_payment_failed_from_widget_back_to_the_main_screen)
        }

    /**
     * Runs on mainCoroutineScope and resets to Loading first, so a repeated call clears an earlier
     * result. A missing payment id is shown as an API failure without calling the repository.
     */
    fun loadData(context: PaymentContext) {
        mainCoroutineScope.launch {
            state.value = LoadingState.Loading()

            val paymentId = context.paymentIdValue ?: return@launch onApiFailure()
            // The status is requested for the MSISDN currently selected in planTypeProvider.
            val paymentStatusRequest = PaymentStatusRequest(paymentId, planTypeProvider.selectedMSISDN)
            when (val result = paymentRepository.getPaymentStatus(paymentStatusRequest)) {
                is Result.Success -> {
                    // Only a status listed in successStatusCodes counts as paid. Any other status,
                    // including an unknown one, is shown as a failed payment with a retry option
                    // rather than as an error.
                    if (result.value.status in successStatusCodes) {
                        onPaymentSuccessful()
                    } else {
                        onPaymentFailure()
                    }
                }

                is Result.Failure -> {
                    // A failed status request leads to the error screen, which has no retry button
                    // and leaves isPaymentStatusSuccessful unchanged.
                    onApiFailure()
                }
            }
        }
    }

    /**
     * Does nothing when the coordinator has no context, so the state stays Loading. Only an
     * isPaymentInitSuccessful value of true starts a status load; false or null shows the failure
     * result without a network call.
     */
    fun onEnterScreen() {
        paymentCoordinator.getContext()?.let {
            if (it.isPaymentInitSuccessful.value == true) {
                loadData(it)
            } else {
                onPaymentFailure()
            }
        }
    }

    /**
     * The label is appended only when it is non-blank. For example, a label "Home" gives
     * "<formatted sn> - Home", while a null or blank label gives the formatted number alone.
     */
    private fun makeListItem(invoice: Invoice, isPaid: Boolean) =
        ListItem(
            isPaid = isPaid,
            title = invoice.label?.takeIf { it.isNotBlank() }
                ?.let { "${PhoneNumberFormatter.formatSlovakPhoneNumber(invoice.sn)} - ${invoice.label}" }
                ?: PhoneNumberFormatter.formatSlovakPhoneNumber(invoice.sn),
            subtitle = InvoiceType.getInvoiceTypeName(invoice.type),
        )

    /**
     * The error is wrapped in Result.Failure inside Loaded, so the UI can tell it apart from a
     * payment outcome. Its only button routes to onSecondaryButtonClick, which always closes the
     * flow.
     */
    private fun onApiFailure() {
        state.value = LoadingState.Loaded(
            Result.Failure(
                PaymentResultError(
                    title = StringDesc.Resource(MR.strings.invoice_osk_payment_status_failed_we_are_sorry_we_were_unable),
                    description = StringDesc.Resource(MR.strings.invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and),
                    buttonTitle = backButtonTitle,
                    onButtonClick = ::onSecondaryButtonClick
                )
            )
        )
    }

    private fun onPaymentFailure() {
        // Records the outcome in the shared context for other readers of the coordinator; this is
        // skipped silently when there is no context.
        paymentCoordinator.getContext()?.isPaymentStatusSuccessful?.value = false

        // The failure result offers retry as the primary button and the back title as the
        // secondary button.
        state.value = LoadingState.Loaded(
            Result.Success(
                PaymentResult(
                    isSuccess = false,
                    // the invoice count selects the plural form and is also the format argument
                    title = StringDesc.PluralFormatted(
                        MR.plurals.invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could,
                        invoicesToPay.size,
                        invoicesToPay.size,
                    ),
                    listItems = invoicesToPay.map { makeListItem(it, false) },
                    primaryButtonTitle = StringDesc.Resource(MR.strings.invoice_osk_payment_failed_from_invoices_try_again),
                    onPrimaryButtonClick = ::onPrimaryButtonClick,
                    secondaryButtonTitle = backButtonTitle,
                    onSecondaryButtonClick = ::onSecondaryButtonClick
                )
            )
        )
    }

    private fun onPaymentSuccessful() {
        // Records success in the shared context; this is skipped when there is no context.
        paymentCoordinator.getContext()?.isPaymentStatusSuccessful?.value = true

        // The success result reuses the back title for the primary button and has no secondary
        // title; its secondary click is a no-op.
        state.value = LoadingState.Loaded(
            Result.Success(
                PaymentResult(
                    isSuccess = true,
                    title = StringDesc.PluralFormatted(
                        MR.plurals.invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been,
                        invoicesToPay.size,
                        invoicesToPay.size,
                    ),
                    listItems = invoicesToPay.map { makeListItem(it, true) },
                    primaryButtonTitle = backButtonTitle,
                    onPrimaryButtonClick = ::onPrimaryButtonClick,
                    secondaryButtonTitle = null,
                    onSecondaryButtonClick = {}
                )
            )
        )
    }

    /**
     * The branch is chosen by context.isPaymentSuccessful, not by the isSuccess flag of the
     * displayed result. Without a context, nothing happens and no event is logged.
     */
    fun onPrimaryButtonClick() {
        paymentCoordinator.getContext()?.let { context ->
            if (context.isPaymentSuccessful) {
                paymentCoordinator.closeFlow()
                // The event is logged after closeFlow has been called.
                analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAYMENT_SUCCESS_CLOSE))
            } else {
                paymentCoordinator.retryPayment()
                analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAYMENT_FAILURE_RETRY))
            }
        }
    }

    /**
     * Unlike the primary handler, closeFlow runs even when there is no context; only the analytics
     * logging depends on it. The success path logs the same close event as the primary button.
     */
    fun onSecondaryButtonClick() {
        paymentCoordinator.getContext()?.let { context ->
            if (context.isPaymentSuccessful) {
                analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAYMENT_SUCCESS_CLOSE))
            } else {
                analytics.logEvent(KmAnalyticsTag(AnalyticsEvent.INVOICES_PAYMENT_FAILURE_CLOSE))
            }
        }
        paymentCoordinator.closeFlow()
    }

    /**
     * Closes the flow without logging any analytics event.
     */
    fun onRefreshClick() {
        paymentCoordinator.closeFlow()
    }

    /**
     * Screen model shared by both outcomes. The handlers are method references, so UI clicks call
     * back into this view model.
     */
    data class PaymentResult(
        val isSuccess: Boolean,
        val title: StringDesc,
        val listItems: List<ListItem>,
        val primaryButtonTitle: ResourceStringDesc,
        val onPrimaryButtonClick: () -> Unit,
        val secondaryButtonTitle: ResourceStringDesc?,
        val onSecondaryButtonClick: () -> Unit,
    )

    /**
     * One row per invoice; isPaid is the same for every row in one result.
     */
    data class ListItem(
        val isPaid: Boolean,
        val title: String,
        val subtitle: ResourceStringDesc,
    )

    /**
     * A Throwable that carries the texts and the single button action for the error screen.
     */
    class PaymentResultError(
        val title: ResourceStringDesc,
        val description: ResourceStringDesc,
        val buttonTitle: ResourceStringDesc,
        val onButtonClick: () -> Unit,
    ) : Throwable()
}
