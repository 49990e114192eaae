/*
 * Drives the payment flow by publishing the current PaymentScene in a StateFlow and moving it as
 * the active PaymentContext's flows emit. startFlow builds a fresh context and starts observing
 * it: a non-null selected payment method moves to the web view scene, and a non-null init result
 * moves to the result scene. closeFlow clears the scene, emits a one-time event if the payment
 * succeeded, then resets the context. resetFlow and retryPayment both return to method selection.
 * Collectors run on the main dispatcher under a supervisor, so one failing collector does not
 * cancel the others.
 */
package com.orange.omnis.chucknorris.library.invoices.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice

class PaymentCoordinator {

    enum class Source {
        DASHBOARD, INVOICE_OVERVIEW
    }

    var source: Source? = null
    val currentScene = MutableStateFlow<PaymentScene?>(null)
    private var context: PaymentContext? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var observerJob: Job? = null

    // SharedFlows to handle one-time events
    val successfulPaymentClosedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onInvoicesDataRefreshedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    private fun startObservingContext() {
        observerJob?.cancel()
        // Both collectors get a child job of the scope's supervisor, so the next call can cancel
        // them together while the scope stays alive.
        val job = SupervisorJob(scope.coroutineContext[Job])
        observerJob = job
        // Launch a coroutine to observe paymentInitSuccessful
        scope.launch(job) {
            // The context is read when the coroutine runs; if it is null, nothing is collected and
            // the coroutine ends at once.
            context?.isPaymentInitSuccessful?.filterNotNull()?.collect { paymentInitSuccessful ->
                currentScene.value = PaymentScene.PAYMENT_RESULT
            }
        }

        // Launch a coroutine to observe selectedPaymentMethod
        scope.launch(job) {
            context?.selectedPaymentMethod?.filterNotNull()?.collect { selectedPaymentMethod ->
                currentScene.value = PaymentScene.PAYMENT_WEBVIEW
            }
        }
    }

    fun closeFlow() {
        currentScene.value = null
        // The success status is read before context?.reset() runs below.
        if (context?.isPaymentSuccessful == true) {
            scope.launch {
                successfulPaymentClosedFlow.emit(Unit)
            }
        }
        context?.reset()
    }

    fun getContext(): PaymentContext? {
        if (context == null) {
            closeFlow() // Finalizes the flow before reporting the missing context.
            println("Payment context is null. You must call startFlow() first.")
        }
        return context
    }

    fun resetFlow() {
        context?.reset()
        // The collectors restart after the reset, before the scene returns to method selection.
        startObservingContext()
        currentScene.value = PaymentScene.PAYMENT_METHOD
    }

    fun retryPayment() {
        // Only the payment status is reset; the running collectors and the context are kept.
        context?.resetPaymentStatus()
        currentScene.value = PaymentScene.PAYMENT_METHOD
    }

    fun startFlow(
        source: Source,
        invoicesToPay: List<Invoice>,
        billingAccount: BillingAccount,
        currency: String = "€"
    ) {
        this.source = source
        // Any previous context is replaced here; the collectors watching it are cancelled in
        // startObservingContext.
        context = PaymentContext(
            invoicesToPay,
            currency,
            billingAccount
        )
        startObservingContext()
        currentScene.value = PaymentScene.PAYMENT_METHOD
    }
}
