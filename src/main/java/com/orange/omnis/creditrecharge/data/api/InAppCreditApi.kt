/*
 * Describes the Retrofit endpoints for credit recharge: checking a number, listing payment methods
 * and listing credit amounts for a number. Each returns a Call whose body is parsed into its
 * response model. The companion holds the shared path prefix and a full payment address built from
 * that prefix.
 */
package com.orange.omnis.creditrecharge.data.api

import com.orange.omnis.creditrecharge.data.model.CreditAmountsResponse
import com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResponse
import com.orange.omnis.creditrecharge.data.model.InAppCreditSNValidationResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface InAppCreditApi {

    /**
     * The sn value becomes a single path segment that Retrofit encodes, so a slash inside it
     * cannot add segments.
     */
    @GET("/dobijanie-kreditu/api/validate/msisdn/PRIMA/{sn}")
    fun getValidateSn(@Path("sn") sn: String): Call<InAppCreditSNValidationResponse>

    @GET("/dobijanie-kreditu/api/recharge/payment-methods")
    fun getPaymentMethods(): Call<InAppCreditPaymentMethodsResponse>

    @GET("/dobijanie-kreditu/api/recharge/credits/PRIMA/{sn}")
    fun getCreditAmounts(@Path("sn") sn: String): Call<CreditAmountsResponse>

    companion object {
        const val CREDIT_RECHARGE_ENDPOINT = "/dobijanie-kreditu/api"
        // This is a complete address rather than a relative path, so it ignores the base URL that
        // InAppCreditApiClient reads from the system property.
        const val CREDIT_RECHARGE_INIT_PAYMENT_URL = "https://www.operator.example" + CREDIT_RECHARGE_ENDPOINT + "/recharge/make-payment"
    }
}
