package com.orange.omnis.chucknorris.library.invoices.common

import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Payment data.
 *
 * @param invoicesToPay the list of invoices to pay
 * @param paymentCurrency the payment currency of the invoices
 * @param billingAccount the billing account related to the invoices
 */
class PaymentContext(
    val invoicesToPay: List<Invoice>,
    val paymentCurrency: String,
    val billingAccount: BillingAccount
) {
    val selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)
    val paymentId = MutableStateFlow<String?>(null)

    /**
     * Both statuses are tri-state: null is not known yet, true is success and false is failure.
     */
    val isPaymentInitSuccessful = MutableStateFlow<Boolean?>(null)
    val isPaymentStatusSuccessful = MutableStateFlow<Boolean?>(null)

    /**
     * Throws NullPointerException if read before a method is selected or after reset.
     */
    val selectedPaymentMethodValue: PaymentMethod
        get() = selectedPaymentMethod.value!!

    val paymentIdValue: String?
        get() = paymentId.value

    /**
     * Whether the payment status was reported as successful; false while it is unknown.
     */
    val isPaymentSuccessful: Boolean get() = isPaymentStatusSuccessful.value ?: false

    /**
     * Clears the selection, the payment id and both statuses, but keeps the invoices, currency and
     * billing account.
     */
    fun reset() {
        selectedPaymentMethod.value = null
        paymentId.value = null
        resetPaymentStatus()
    }

    /**
     * Keeps the selected method and the payment id.
     */
    fun resetPaymentStatus() {
        isPaymentInitSuccessful.value = null
        isPaymentStatusSuccessful.value = null
    }
}
