/*
 * Contract for the payment flow: initPayment starts a payment and getPaymentStatus queries one.
 * Both suspend and return a Result holding the response or a Throwable, and the interface sets no
 * call order.
 */
package com.orange.omnis.chucknorris.library.invoices.repository

import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentRequest
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentResponse
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusRequest
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusResponse

interface PaymentRepository {
    suspend fun getPaymentStatus(request: PaymentStatusRequest): Result<PaymentStatusResponse, Throwable>
    suspend fun initPayment(request: InitPaymentRequest): Result<InitPaymentResponse, Throwable>
}
