/*
 * Loads a billing account's invoice list through a Store whose fetcher picks one of two API calls
 * from the request, then maps the returned DTO into a domain response using tariff names from the
 * session cache. Each successful response is kept in an in-memory map keyed by request. The
 * suspend getter is the only writer of that map, and the cache getter only reads it, so the cache
 * getter returns null until a fetch for an equal request has succeeded. Failures are reported and
 * returned as Failure results instead of being thrown.
 */
package com.orange.omnis.chucknorris.library.invoices.domain.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.get
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

import timber.log.Timber

import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.BillingAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListResponse
import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.CustomerBillResponseDto
import com.orange.omnis.chucknorris.library.invoices.domain.OskInvoicesApi
import com.orange.omnis.chucknorris.library.invoices.domain.extensions.executeAsFetcherResult
import com.orange.omnis.chucknorris.library.invoices.domain.extensions.mapToInvoice
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoicesRepositoryImpl(
    private val invoicesApi: OskInvoicesApi,
    private val ecareSessionCache: EcareSessionCache
) : InvoicesRepository {

    // Fetches either only the given MSISDN's invoices or all invoices of the master MSISDN
    private val invoicesListStore: Store<InvoicesListRequest, CustomerBillResponseDto> = StoreBuilder
        .from(Fetcher.ofResult { request: InvoicesListRequest ->
            if (request.retrieveOnlyForMSISDN != null) {
                // A non-null retrieveOnlyForMSISDN narrows the call to that number under the
                // master number; otherwise the whole master account is fetched.
                invoicesApi.getInvoicesListOnlyForSelf(request.masterMSISDN, request.retrieveOnlyForMSISDN!!)
                    .executeAsFetcherResult()
            } else {
                invoicesApi.getInvoicesList(request.masterMSISDN).executeAsFetcherResult()
            }
        }).build()

    /**
     * Lookups depend on InvoicesListRequest equality, and nothing here removes entries, so each
     * request keeps its last successful response; the concurrent map lets IO coroutines write
     * while other threads read.
     */
    private val cache = ConcurrentHashMap<InvoicesListRequest, InvoicesListResponse>()

    init {
        // Tariff names are read here only for logging; mapping reads them again later.
        Timber.d("cachedTariffNames: ${getCachedTariffNames()}")
    }

    /**
     * Reads the session cache on every call, so mapping sees the current tariff names.
     */
    private fun getCachedTariffNames(): Map<String, String?> = ecareSessionCache.getTariffNames()

    override suspend fun getInvoicesList(request: InvoicesListRequest): Result<InvoicesListResponse, Throwable> {
        try {
            Timber.d("getInvoicesList(): request = $request")

            // Fetch the response from the store
            val customerBillResponseDto = invoicesListStore.get(request)

            // Mapping customerBillResponseDto to InvoicesListResponse
            val invoicesList = customerBillResponseDto.customerBill?.map {
                // Tariff names are fetched once per bill, and a null customerBill yields an empty
                // invoice list.
                it.mapToInvoice(getCachedTariffNames())
            } ?: emptyList()

            val invoicesListResponse = InvoicesListResponse(
                invoices = invoicesList,
                billingAccount = BillingAccount(
                    ownerFullName = customerBillResponseDto.ownerFullName,
                    paymentVariableSymbol = customerBillResponseDto.billingAccountVariableSymbol.paymentVariableSymbol,
                    billDay = customerBillResponseDto.billingAccountVariableSymbol.billDay
                )
            )

            // Cache the successful response
            cache[request] = invoicesListResponse

            // Return the successful result
            return Result.Success(invoicesListResponse)
        } catch (exception: Exception) {
            // Record the exception and return a failure result
            FirebaseUtils.recordException(
                ExceptionContext(exception, "Get Invoices List Exception", mapOf("request" to request.toString()))
            )
            // Any exception from the store, the mapping or the billing fields ends up here, and
            // the cache keeps its previous entry for this request.
            return Result.Failure(exception)
        }
    }

    /**
     * Non-suspend bridge for callers without coroutines; each call launches in a new IO scope and
     * runs the suspend overload above.
     */
    fun getInvoicesList(request: InvoicesListRequest, onComplete: (Result<InvoicesListResponse, Throwable>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getInvoicesList(request).also {
                // Deliver the result on the main thread
                withContext(Dispatchers.Main) {
                    // The callback always runs on Main, whether the result is Success or Failure.
                    onComplete(it)
                }
            }
        }
    }

    /**
     * Returns Success with the stored response, null when nothing has been stored for an equal
     * request, and Failure only if the lookup itself throws.
     */
    override fun getInvoicesListCache(request: InvoicesListRequest): Result<InvoicesListResponse, Throwable>? {
        Timber.d("getInvoicesListCache(): request = $request")
        return try {
            val cachedResponse = cache[request]
            if (cachedResponse != null) {
                // If data is found in the cache, return it
                Timber.d("Returning cached response for request: $request")
                Result.Success(cachedResponse)
            } else {
                // Handle the case where the cache does not contain data for the request
                Timber.d("getInvoicesListCache(): No cached data available for request: $request")
                null
            }
        } catch (exception: Exception) {
            Timber.e(exception, "getInvoicesListCache(): Exception encountered: $exception")
            Result.Failure(exception)
        }
    }

}
