/*
 * Drives a payment-method picker screen. On construction it fetches the payment methods for the
 * selected MSISDN from the repository. It keeps only the providers listed in ProvidersOrder, in
 * that enum's order, relabels them with localized titles and publishes the outcome through state.
 * Invoice data is read once from the coordinator's payment context and exposed as an amount and an
 * identification label. The primary button either emits a snackbar prompt when nothing is
 * selected, or logs analytics and writes the choice back into the shared payment context.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.AnalyticsEvent
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.analytics.NonFatalErrorReporter
import com.orange.omnis.chucknorris.library.invoices.common.CoroutineProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.PlatformResource
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.common.resolve
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethod
import com.orange.omnis.chucknorris.library.invoices.error.InvoiceError
import com.orange.omnis.chucknorris.library.invoices.error.InvoiceErrorUserInfoKey
import com.orange.omnis.chucknorris.library.invoices.error.LocalizedThrowable
import com.orange.omnis.chucknorris.library.invoices.extensions.remainingAmountSum
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentMethodsRepository

open class PaymentMethodPickerViewModel(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val analytics: KmAnalytics,
    coordinator: PaymentCoordinator,
    private val crashlytics: NonFatalErrorReporter,
    private val planTypeProvider: PlanTypeProvider,
) : CoroutineProvider() {

    /**
     * Payment methods offered to the user, sorted in [ProvidersOrder] order.
     */
    data class PaymentMethodsResult(
        val paymentMethods: List<PaymentMethod>,
    )

    /**
     * Declaration order is display order, and ids are matched against PaymentMethod.id. A method
     * whose id is not listed here is dropped from the picker.
     */
    enum class ProvidersOrder(val id: String) {
        CARD_PAY("CARD_PAY_ECARE"),
        TATRA_PAY("TATRA_PAY_ECARE"),
        SLSP_PAY("SLSP_PAY_ECARE")
    }

    /**
     * Starts as Loading, and loadData sets Loading again at the start of every fetch, so a refresh
     * also passes through the loading state.
     */
    val state = MutableStateFlow<LoadingState<PaymentMethodsResult, LocalizedThrowable>>(LoadingState.Loading())
    val title = StringDesc.Resource(MR.strings.invoice_osk_payment_method_picker_payment_method)


    /**
     * Read once at construction. When the coordinator returns no context, the invoice list is
     * empty and the selection is never stored anywhere.
     */
    private val paymentContext = coordinator.getContext()
    private val invoicesToPay = paymentContext?.invoicesToPay ?: emptyList()
    private val numberOfInvoicesToPay = invoicesToPay.size

    /**
     * Adds up the remaining amounts of every invoice to pay, with the currency taken from the
     * payment context.
     */
    val invoiceAmount = Amount(
        invoicesToPay.remainingAmountSum,
        paymentContext?.paymentCurrency ?: ""
    )
    val selectMethodLabel = StringDesc.Resource(MR.strings.invoice_osk_payment_method_picker_choose_a_payment_method)
    val primaryButtonTitle = StringDesc.Resource(MR.strings.invoice_osk_payment_method_picker_proceed_to_payment)

    val snackBarText = MutableSharedFlow<ResourceStringDesc>()
    val selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)

    /**
     * Only ids from ProvidersOrder reach this from loadData, so the fallback branch is not hit
     * there. The card entry picks between the Google Pay and Apple Pay strings through
     * PlatformResource().resolve.
     */
    private fun getTitleForProviderId(providerId: String): ResourceStringDesc = StringDesc.Resource(
        when (providerId) {
            ProvidersOrder.TATRA_PAY.id -> MR.strings.invoice_osk_payment_method_picker_tatrapay
            ProvidersOrder.CARD_PAY.id -> PlatformResource().resolve(
                MR.strings.invoice_osk_payment_method_picker_payment_card_google_pay,
                MR.strings.invoice_osk_payment_method_picker_payment_card_apple_pay
            )
            ProvidersOrder.SLSP_PAY.id -> MR.strings.invoice_osk_payment_method_picker_sporopay
            else -> MR.strings.empty_string
        }
    )

    /**
     * Loading begins as soon as the view model is built, so collectors first see Loading.
     */
    init {
        loadData()
    }

    private fun loadData() {
        mainCoroutineScope.launch {
            state.value = LoadingState.Loading()
            when (val result =
                paymentMethodsRepository.getPaymentMethods(planTypeProvider.selectedMSISDN)) {
                is Result.Success -> {

                    // associateBy keeps the last entry when the repository returns duplicate ids.
                    val paymentMethods = result.value.paymentMethods.associateBy { it.id }

                    // Iterating the enum instead of the result fixes the order. For example, a
                    // response of SLSP, UNKNOWN, CARD becomes CARD, SLSP.
                    val sortedPaymentMethods = ProvidersOrder.entries.mapNotNull { paymentMethods[it.id] }.map {
                        // Rebuilt so that the repository's name is replaced by the localized
                        // provider title, keeping only id and type.
                        PaymentMethod(
                            id = it.id,
                            name = getTitleForProviderId(it.id),
                            type = it.type
                        )
                    }

                    state.value = LoadingState.Loaded(result = Result.Success(PaymentMethodsResult(sortedPaymentMethods)))
                }

                is Result.Failure -> {

                    // The user always gets the same generic message, whatever caused the failure.
                    // The underlying message only goes to the reporter below.
                    state.value = LoadingState.Loaded(
                        Result.Failure(
                            LocalizedThrowable(StringDesc.Resource(MR.strings.invoice_osk_unpaid_section_empty_error))
                        )
                    )

                    // A failure without a message is reported with a placeholder, so the user-info
                    // map never holds null.
                    crashlytics.report(
                        domain = "osk_invoices_error_domain",
                        error = InvoiceError.PAYMENT_METHODS_LOADING_FAILED,
                        userInfo = mapOf(
                            InvoiceErrorUserInfoKey.ERROR_MESSAGE.value to (result.failure.message
                                ?: "<<missing>>")
                        )
                    )
                }
            }
        }
    }

    /**
     * Exactly one invoice shows its id. Any other count, including zero, uses the plural form, so
     * 3 invoices are formatted with the count 3.
     */
    fun getInvoiceIdentification(): StringDesc = if (numberOfInvoicesToPay == 1) {
        StringDesc.ResourceFormatted(
            MR.strings.invoice_osk_payment_method_picker_invoice_no,
            invoicesToPay.first().id
        )
    } else {
        StringDesc.PluralFormatted(
            MR.plurals.invoices_a_total_of_invoices,
            numberOfInvoicesToPay,
            numberOfInvoicesToPay
        )
    }

    fun onPrimaryButtonClick() {
        // emit suspends, hence the coroutine. With no replay and no subscriber at that moment, the
        // prompt is dropped.
        if (selectedPaymentMethod.value == null) {
            mainCoroutineScope.launch {
                snackBarText.emit(
                    StringDesc.Resource(MR.strings.invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed)
                )
            }
            return
        } else {
            // Logs the chosen id before storing it, so the event fires even when the payment
            // context is absent.
            selectedPaymentMethod.value?.let {
                analytics.logEvent(
                    KmAnalyticsTag(
                        event = AnalyticsEvent.INVOICES_PAYMENT_METHOD_TYPE_CTR,
                        mapOf("PAYMENT_METHOD" to it.id)
                    )
                )
                // Writes into the coordinator's shared context, which is how the selection leaves
                // this screen.
                paymentContext?.selectedPaymentMethod?.value = it

            }
        }
    }

    /**
     * Reruns the same load, resetting state to Loading before refetching.
     */
    fun onRefreshClick() {
        loadData()
    }
}
