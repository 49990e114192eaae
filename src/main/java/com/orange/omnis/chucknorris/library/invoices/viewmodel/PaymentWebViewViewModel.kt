/*
 * Drives a payment web view: it builds an init-payment request from the coordinator's current
 * payment context, sends it through the repository and publishes progress and the result in state.
 * Screen entry and refresh both go through loadData, which needs a context from the coordinator
 * and does nothing without one. The outcome is written back into that shared context: a success
 * stores the payment id, while a failed request or a web view error sets isPaymentInitSuccessful
 * to false. Reaching the configured return URL sets it to true, and back press resets the
 * coordinator's flow.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.common.BuildVersionProvider
import com.orange.omnis.chucknorris.library.invoices.common.CoroutineProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentContext
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.PlatformResource
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.common.resolve
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentRequest
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentResponse
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InitPaymentRequestAccount
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodDto
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState.Loaded
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState.Loading

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime

open class PaymentWebViewViewModel(
    private val paymentRepository: PaymentRepository,
    private val coordinator: PaymentCoordinator,
    private val invoicesConfig: InvoicesConfig,
    private val planTypeProvider: PlanTypeProvider,
    private val buildVersionProvider: BuildVersionProvider,
):
    CoroutineProvider() {

    /**
     * Starts as Loading, so the screen shows progress until the first load finishes; each load
     * sets Loading again, then Loaded holding the Result whether it succeeded or failed.
     */
    val state = MutableStateFlow<LoadingState<InitPaymentResponse, Throwable>>(Loading())

    private val returnUrl: String = invoicesConfig.returnURL

    fun onEnterScreen() {
        // Without a context nothing loads and state keeps its current value.
        coordinator.getContext()?.let(::loadData)
    }

    /**
     * Exact string equality, so a URL that differs only by a query or trailing slash does not
     * count as success.
     */
    fun onWebViewUrlChange(url: String) {
        if (url == returnUrl) onPaymentSuccess()
    }

    fun onWebViewError() {
        onPaymentFailure()
    }

    fun onRefreshClick() {
        coordinator.getContext()?.let(::loadData)
    }

    fun onBackPressed() {
        coordinator.resetFlow()
    }

    fun onPaymentSuccess() {
        coordinator.getContext()?.isPaymentInitSuccessful?.value = true
    }

    fun onPaymentFailure() {
        coordinator.getContext()?.isPaymentInitSuccessful?.value = false
    }

    @OptIn(FormatStringsInDatetimeFormats::class)
    private fun loadData(context: PaymentContext) {
        // Each call launches a new coroutine, so repeated refreshes can overlap and whichever
        // finishes last sets state.
        mainCoroutineScope.launch {
            state.value = Loading()

            val formatter = LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd'T'HH:mm:ss") }

            val paymentMethodDto = context.selectedPaymentMethodValue
            // Sums the remaining amounts and rounds to cents: 10.004 and 5.0 give 1500.4 cents,
            // rounded to 1500, so 15.0.
            val amount = (context.invoicesToPay.sumOf { it.remainingAmount.amount } * 100).roundToInt() / 100.0
            val msisdn = planTypeProvider.selectedMSISDN
            val platformSimpleName = PlatformResource().resolve("A", "I")
            val versionSuffix = buildVersionProvider.getVersionName()

            // Payment description, at most 20 characters.
            val paymentDescription = "MyO platba $platformSimpleName$versionSuffix".take(20)
            // Local time at seconds precision with no zone, then the text -05:00 appended whatever
            // the device's zone is.
            val dueDate = "${Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).format(formatter)}-05:00"
            val returnUrl = invoicesConfig.returnURL
            // Needs at least one invoice with a non-empty billingAccountId; otherwise first throws
            // inside the coroutine.
            val billingAccountId = context.invoicesToPay.first { it.billingAccountId.isNotEmpty() }.billingAccountId
            val initPaymentBillingAccount = InitPaymentRequestAccount(billingAccountId, "BillingAccount")

            val initPayRequest = InitPaymentRequest(
                msisdn = msisdn,
                constantSymbol = "0308",
                paymentDescription = paymentDescription,
                name = "invoicePayment",
                paymentDate = dueDate,
                returnURL = returnUrl,
                type = "OSKPayment",
                amount = Amount(amount, "EUR"),
                paymentMethod = PaymentMethodDto(paymentMethodDto.id, paymentMethodDto.type),
                account = initPaymentBillingAccount
            )

            val result = paymentRepository.initPayment(initPayRequest)

            // Reads the context again from the coordinator instead of using the captured one, so
            // if none exists when the response arrives, the payment id is dropped.
            when (result) {
                is Result.Success -> coordinator.getContext()?.paymentId?.value = result.value.paymentId
                is Result.Failure -> onPaymentFailure()
            }

            // Set after the context is updated, so observers of the context see the payment id
            // before state turns Loaded.
            state.value = Loaded(result)
        }
    }
}
