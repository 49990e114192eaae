/*
 * Declares the Retrofit HTTP calls for customer bills, starting a payment, listing payment methods
 * and reading a payment's status, all under the "/eden/v2/sk" prefix and all asking for JSON. Each
 * method returns an unexecuted Call that the caller must execute or enqueue. Request and response
 * bodies use the imported DTO types.
 */
package com.orange.omnis.chucknorris.library.invoices.domain

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.CustomerBillResponseDto
import com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request.InitPaymentRequestDto
import com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response.InitPaymentResponseItem
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus.PaymentStatusResponseItem

interface OskInvoicesApi {
    /**
     * Resolves to /eden/v2/sk/v2/customerbillaggregated/v1/customerBillAggregated, and the leading
     * slash makes Retrofit replace any path part of the base URL.
     */
    @GET("$ENDPOINT${"/"}$CUSTOMER_BILL_AGGREGATED")
    @Headers("Accept: application/json")
    fun getInvoicesList(@Query("publicKey") msisdn: String): Call<CustomerBillResponseDto>

    /**
     * Uses the same path as getInvoicesList and adds a retrieveOnlyFor query next to publicKey.
     */
    @GET("$ENDPOINT${"/"}$CUSTOMER_BILL_AGGREGATED")
    @Headers("Accept: application/json")
    fun getInvoicesListOnlyForSelf(@Query("publicKey") msisdn: String, @Query("retrieveOnlyFor") retrieveOnlyForSelf: String): Call<CustomerBillResponseDto>

    @POST("$ENDPOINT${"/"}$INIT_PAYMENT")
    @Headers("Accept: application/json")
    fun postInitPayment(@Body request: InitPaymentRequestDto): Call<InitPaymentResponseItem>

    @GET("$ENDPOINT${"/"}$PAYMENT_METHODS")
    @Headers("Accept: application/json")
    fun getPaymentMethods(): Call<List<PaymentMethodResponseItem>>

    /**
     * Shares its path with postInitPayment, so the GET method and the trailing id segment tell
     * them apart.
     */
    @GET("$ENDPOINT${"/"}$PAYMENT_STATUS/{id}")
    @Headers("Accept: application/json")
    fun getPaymentStatus(@Path("id") paymentId: String): Call<PaymentStatusResponseItem>

    companion object {
        private const val ENDPOINT = "/eden/v2/sk"
        private const val CUSTOMER_BILL_AGGREGATED = "v2/customerbillaggregated/v1/customerBillAggregated"
        private const val INIT_PAYMENT = "v2/payment/v2/payment"
        private const val PAYMENT_METHODS = "v2/paymentmethod/v1/paymentMethod"
        private const val PAYMENT_STATUS = "v2/payment/v2/payment"
        private const val ENDPOINT_PROD = "/osk"
    }
}
