/*
 * Implements the payment-method and payment repositories over the invoices API, so callers get a
 * Result rather than an exception. Payment methods are read through a Store whose fetcher wraps
 * the API call and turns it into a fetcher result. Status and init calls run a blocking execute()
 * on the IO dispatcher, then turn the response body into a domain object. Every failure path logs
 * through Timber and returns Result.Failure.
 */
package com.orange.omnis.chucknorris.library.invoices.domain.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.get
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentRequest
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentResponse
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodResponse
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusRequest
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusResponse
import com.orange.omnis.chucknorris.library.invoices.domain.OskInvoicesApi
import com.orange.omnis.chucknorris.library.invoices.domain.extensions.executeAsFetcherResult
import com.orange.omnis.chucknorris.library.invoices.domain.extensions.mapToPaymentMethodDto
import com.orange.omnis.chucknorris.library.invoices.domain.extensions.mapToRequest
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentMethodsRepository
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One API instance serves both interfaces; the store is the only state it keeps, and it is built
 * once per instance.
 */
class PaymentRepositoryImpl(
    private val invoicesApi: OskInvoicesApi
) : PaymentMethodsRepository, PaymentRepository {

    // The key is not passed on to the API; the fetcher always loads the same payment methods.
    private val paymentMethodsStore: Store<String, List<PaymentMethodResponseItem>> = StoreBuilder
        .from(Fetcher.ofResult { _: String ->
            invoicesApi.getPaymentMethods()
                .executeAsFetcherResult()
        }).build()

    /**
     * Returns Success with the store's items, each mapped to a DTO and wrapped in one
     * PaymentMethodResponse. Any exception from the store lookup or the mapping is logged and
     * returned as Failure with the original exception.
     */
    override suspend fun getPaymentMethods(msisdn: String): Result<PaymentMethodResponse, Throwable> {
        return try {
            // The msisdn is only the store key, so two different numbers are separate keys that
            // still run the same fetch.
            val paymentMethodResponse = paymentMethodsStore.get(msisdn)
                .map { it.mapToPaymentMethodDto() }
                .let { PaymentMethodResponse(it) }
            return Result.Success(paymentMethodResponse)
        } catch (e: Exception) {
            timber.log.Timber.e("getPaymentMethods(): Exception encountered: $e")
            return Result.Failure(e)
        }
    }

    override suspend fun getPaymentStatus(request: PaymentStatusRequest): Result<PaymentStatusResponse, Throwable> {
        return try {
            // execute() blocks its thread, so it is moved off the caller's dispatcher to
            // Dispatchers.IO.
            val response = withContext(Dispatchers.IO) {
                invoicesApi.getPaymentStatus(request.paymentId).execute()
            }

            val paymentStatusResponseItem = response.body()
            // Success needs both the check to pass and a non-null body. Otherwise the caller gets
            // a generic Throwable, and the response.message() detail goes only to the log.
            if (response.isSuccessful && paymentStatusResponseItem != null) {
                Result.Success(
                    PaymentStatusResponse(
                        status = paymentStatusResponseItem.status
                    )
                )
            } else {
                timber.log.Timber.e("getPaymentStatus() error: ${response.message()}")
                Result.Failure(
                    Throwable(
                        "Failed to retrieve payment status"
                    )
                )
            }
        } catch (e: Exception) {
            // This branch covers exceptions thrown by the call itself or by reading its body, such
            // as I/O errors, rather than error responses.
            timber.log.Timber.e("getPaymentStatus() error: $e")
            return Result.Failure(e)
        }
    }

    /**
     * Maps the request to the API's request shape and posts it. On success it copies the body's id
     * and paymentURL into paymentId and paymentUrl.
     */
    override suspend fun initPayment(request: InitPaymentRequest): Result<InitPaymentResponse, Throwable> {
        return try {
            val response = withContext(Dispatchers.IO) {
                invoicesApi.postInitPayment(
                    request = request.mapToRequest()
                ).execute()
            }

            val initPaymentResponse = response.body()
            // As with payment status, a successful response with a null body is still treated as a
            // failure.
            if (response.isSuccessful && initPaymentResponse != null) {
                Result.Success(
                    InitPaymentResponse(
                        paymentId = initPaymentResponse.id,
                        paymentUrl = initPaymentResponse.paymentURL
                    )
                )
            } else {
                // The response message is only logged; the caller always receives the fixed text
                // "Payment initialization failed".
                val errorMessage = response.message()
                timber.log.Timber.e("initPayment() error: $errorMessage")
                Result.Failure(
                    Throwable("Payment initialization failed")
                )
            }
        } catch (e: Exception) {
            // Unlike the other two methods, this catch relies on the try expression's value rather
            // than an explicit return, with the same result.
            timber.log.Timber.e("initPayment() error: $e")
            Result.Failure(e)
        }
    }
}
