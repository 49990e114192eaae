/*
 * Contract for fetching the payment methods of one msisdn, suspending and wrapping the response or
 * a Throwable in Result.
 */
package com.orange.omnis.chucknorris.library.invoices.repository

import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodResponse

interface PaymentMethodsRepository {
    suspend fun getPaymentMethods(msisdn: String): Result<PaymentMethodResponse, Throwable>
}
