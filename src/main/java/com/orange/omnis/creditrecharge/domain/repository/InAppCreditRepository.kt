/*
 * Wraps the credit recharge API for callers. It builds the payment start URL from query
 * parameters, fetches credit amounts and payment methods through the base class's enqueueMap with
 * one shared HTTP exception mapper, and validates a number with its own Retrofit callback. Errors
 * that reach parseError become a Throwable holding the status code and raw body, which is recorded
 * before it is returned. Validation never passes an error to its caller, only a parsed body or
 * null.
 */
package com.orange.omnis.creditrecharge.domain.repository

import com.orange.omnis.creditrecharge.data.api.InAppCreditApi
import com.orange.omnis.creditrecharge.data.model.CreditAmountsResponse
import com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResponse
import com.orange.omnis.creditrecharge.data.model.InAppCreditSNValidationResponse
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InAppCreditRepository(private val inaAppCreditApi: InAppCreditApi) : BaseRepository() {

    private val exceptionMapper = DefaultHttpExceptionMapper()

    fun generatePaymentInitUrl(params: Map<String, String>) : String {
        // On the stand-in server's host when one is given (tests, the start command), as the API client
        val url = System.getProperty("myorange.server.url")?.let { it.trimEnd('/') + InAppCreditApi.CREDIT_RECHARGE_ENDPOINT + "/recharge/make-payment" }
        // Parameters are joined as key=value pairs separated by & without URL encoding, so {a=1,
        // b=2} gives base?a=1&b=2, and an empty map leaves a trailing ?.
        return "${url ?: InAppCreditApi.CREDIT_RECHARGE_INIT_PAYMENT_URL}?${params.entries.joinToString("&") { it.key + "=" + it.value }}"
    }

    fun getCreditAmountsForSn(sn: String, onComplete: (Result<CreditAmountsResponse>) -> Unit) {
        // The identity mapping hands the decoded body on unchanged as the result value.
        inaAppCreditApi.getCreditAmounts(sn).enqueueMap(exceptionMapper, onComplete) { it }
    }

    fun getPaymentMethods(onComplete: (Result<InAppCreditPaymentMethodsResponse>) -> Unit) {
        inaAppCreditApi.getPaymentMethods().enqueueMap(exceptionMapper, onComplete) { it }
    }

    /**
     * string() consumes the OkHttp body, so this error body can be read only once.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        return Throwable("{\nstatusCode : $statusCode,\nerrorMessage : ${responseBody?.string()}\n}")
            .also { FirebaseUtils.recordException(ExceptionContext(it)) }
    }

    fun performSnValidation(sn: String, onComplete: (response: InAppCreditSNValidationResponse?) -> Unit) {
        inaAppCreditApi.getValidateSn(sn).enqueue(object :Callback<InAppCreditSNValidationResponse> {
            override fun onResponse(call: Call<InAppCreditSNValidationResponse>, response: Response<InAppCreditSNValidationResponse>) {
                if (response.isSuccessful) {
                    onComplete(response.body())
                } else {
                    // A failed status may still carry a validation payload, so the error body is
                    // decoded with Moshi into the same type. A parse failure is recorded and
                    // reported as null.
                    val response = response.errorBody()?.string()
                    if (response != null) {
                        val adapter = MoshiExtensions.moshi.adapter(InAppCreditSNValidationResponse::class.java)
                        val formatted = try {
                            adapter.fromJson(response)
                        } catch (e: Exception) {
                            FirebaseUtils.recordException(ExceptionContext(e, "fromJson() - Error parsing JSON data: $response"))
                            null
                        }
                        onComplete(formatted)
                    } else {
                        onComplete(null)
                    }
                }
            }

            // Network or I/O failures give null, the same as an empty or unparseable error body.
            override fun onFailure(call: Call<InAppCreditSNValidationResponse>, t: Throwable) {
                onComplete(null)
            }
        })
    }
}
