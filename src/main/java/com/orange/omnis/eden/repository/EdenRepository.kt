/*
 * Fetches account, balance, plan, invoice, option, versioning and emergency data from EdenApi, and
 * submits plan, option and emergency subscriptions. Most methods hand an EdenApi call to the
 * inherited enqueueMap along with an error mapper, the caller's callback and a lambda that shapes
 * the response body. The two getCached methods that return a value use executeMap instead.
 * parseError builds an HttpException from an error body and its status code, and the mapper chosen
 * for each call turns that status code into an OmnisError. Emergency calls use a mapper that adds
 * its own status rules on top of the general Eden one.
 */
package com.orange.omnis.eden.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.eden.api.EdenApi
import com.orange.omnis.eden.entities.EmergencyBundlesDto
import com.orange.omnis.eden.entities.EmergencyCreditsDto
import com.orange.omnis.eden.entities.InvoiceDetailDto
import com.orange.omnis.eden.entities.InvoicesDto
import com.orange.omnis.eden.entities.OptionsDto
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.entities.VersioningDto
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class EdenRepository(private val edenApi: EdenApi) : BaseRepository() {

    /**
     * A single instance of each mapper is shared by every call. Emergency endpoints use the second
     * one and the other mapped calls use the first; getVersioning passes neither.
     */
    private val edenHttpExceptionMapper = EdenHttpExceptionMapper()
    private val emergencyHttpExceptionMapper = EmergencyHttpExceptionMapper()

    companion object {
        // These status codes are not in the standard HttpURLConnection set and are matched only by
        // the mapper classes below.
        private const val HTTP_EDEN_FUNCTIONAL_ERROR = 499
        private const val HTTP_UNAUTHORIZED_HACK_MODE = 498
        private const val DEFAULT_EMERGENCY_DATA_TYPE = "emergencyData"
    }

    fun getAccountAndBalances(
        msisdn: String?,
        language: String,
        onComplete: (Result<UserInfoDto>) -> Unit
    ) {
        // The same getUserInfo endpoint also serves getMigrationPlans and
        // getCachedAccountAndBalances, and only the requested section list differs (here account
        // and balance). The identity lambda passes the body through unchanged.
        enqueueMap(
            edenApi.getUserInfo(language, listOf("account", "balance"), msisdn),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun getMigrationPlans(msisdn: String?, language: String, onComplete: (Result<UserInfoDto>) -> Unit) {
        enqueueMap(
            edenApi.getUserInfo(language, listOf("plans"), msisdn),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    /**
     * Unlike the enqueueMap methods, this returns its value directly instead of through a
     * callback, and its declared type allows a null result.
     */
    fun getCachedAccountAndBalances(msisdn: String?, language: String): UserInfoDto? {
        return executeMap(edenApi.getCachedUserInfo(language, listOf("account", "balance"), msisdn)) { it }
    }

    fun getInvoices(msisdn: String?, language: String, onComplete: (Result<InvoicesDto>) -> Unit) {
        enqueueMap(
            edenApi.getInvoices(language, msisdn),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun getCachedInvoices(msisdn: String?, language: String): InvoicesDto? {
        return executeMap(edenApi.getCachedInvoices(language, msisdn)) { it }
    }

    fun getInvoiceDetail(msisdn: String?, language: String, invoiceId: String, onComplete: (Result<InvoiceDetailDto>) -> Unit) {
        enqueueMap(
            edenApi.getInvoice(invoiceId, language, msisdn),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    /**
     * A null filter is sent as standard, the same default used by getCachedOptions and
     * manageOption.
     */
    fun getOptions(msisdn: String?, language: String, filter: String?, onComplete: (Result<OptionsDto>) -> Unit) {
        enqueueMap(
            edenApi.getOptions(language, msisdn, filter ?: "standard"),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun getCachedOptions(msisdn: String?, language: String, filter: String?, onComplete: (Result<OptionsDto>) -> Unit) {
        enqueueMap(
            edenApi.getCachedOptions(language, msisdn, filter ?: "standard"),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun getVersioning(onComplete: (Result<VersioningDto>) -> Unit) {
        // Only onComplete is passed by name, so the mapper argument falls back to enqueueMap's
        // default rather than to either Eden mapper.
        enqueueMap(edenApi.getVersioning(), onComplete = onComplete) { it }
    }

    fun getEmergencyCredits(msisdn: String?, language: String, onComplete: (Result<EmergencyCreditsDto>) -> Unit) {
        enqueueMap(
            edenApi.getEmergencyCredits(language, msisdn),
            emergencyHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun getEmergencyBundles(msisdn: String?, language: String, onComplete: (Result<EmergencyBundlesDto>) -> Unit) {
        enqueueMap(
            edenApi.getEmergencyBundles(language, msisdn),
            emergencyHttpExceptionMapper,
            onComplete
        ) { it }
    }

    fun subscribeToEmergencyCredit(
        msisdn: String?,
        language: String,
        creditId: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // The empty lambda discards the response body, so success is reported as Result<Unit>.
        enqueueMap(
            edenApi.subscribeToEmergencyCredit(language, msisdn, creditId),
            emergencyHttpExceptionMapper,
            onComplete
        ) { }
    }

    fun subscribeToEmergencyBundle(
        msisdn: String?,
        subtype: String?,
        language: String,
        bundleId: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // A null subtype falls back to DEFAULT_EMERGENCY_DATA_TYPE.
        enqueueMap(
            edenApi.subscribeToEmergencyBundle(language, msisdn, bundleId, subtype ?: DEFAULT_EMERGENCY_DATA_TYPE),
            emergencyHttpExceptionMapper,
            onComplete
        ) { }
    }

    fun subscribePlan(msisdn: String?, language: String, planId: String, onComplete: (Result<Unit>) -> Unit) {
        enqueueMap(
            edenApi.subscribePlan(language, planId, msisdn),
            edenHttpExceptionMapper,
            onComplete
        ) { }
    }

    fun manageOption(
        msisdn: String?,
        language: String,
        optionId: String,
        operation: String,
        activationMode: Int = 0,
        filter: String? = null,
        type: String? = null,
        onComplete: (Result<String>) -> Unit
    ) {
        // activationMode defaults to 0, and type is forwarded even when it is null. The response
        // body is delivered to the caller as a String.
        enqueueMap(
            edenApi.manageOption(
                language,
                msisdn,
                optionId,
                operation,
                activationMode = activationMode,
                filter = filter ?: "standard",
                type = type
            ),
            edenHttpExceptionMapper,
            onComplete
        ) { it }
    }

    /**
     * Reads the body once and returns an HttpException carrying statusCode and a displayMessage.
     * For example, the JSON body {"displayMessage":"Try later"} yields Try later. JSON without
     * that key, or a non-JSON body such as oops, yields the raw text. A blank or missing body, or
     * one whose content type contains text/html, yields null.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        val message = responseBody?.string().takeIf { !it.isNullOrBlank() }
        val isHtmlFormat = responseBody?.contentType()?.toString()?.contains("text/html")
        // HTML bodies carry no usable message
        val displayMessage = if (!isHtmlFormat.orFalse() && message != null) {
            try {
                // Catching JSONException lets a plain-text body still become the message instead
                // of failing while the error is being built.
                JSONObject(message).run {
                    if (has("displayMessage")) getString("displayMessage") else message
                }
            } catch (exception: JSONException) {
                message
            }
        } else {
            null
        }

        return HttpException(statusCode, displayMessage)
    }

    /**
     * This class is open so that EmergencyHttpExceptionMapper can extend it. Status 406 becomes
     * ResourceNotFound and 498 becomes UnauthorizedUser; any other code goes to
     * DefaultHttpExceptionMapper.
     */
    open class EdenHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException) = when (throwable.statusCode) {
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> OmnisError.ResourceNotFound(throwable.message)
            HTTP_UNAUTHORIZED_HACK_MODE -> OmnisError.UnauthorizedUser(throwable.message)
            else -> super.transform(throwable)
        }
    }

    /**
     * Checks its own codes first and passes the rest to EdenHttpExceptionMapper. Under this
     * mapper, 400 and 406 both give ResourceNotFound, 499, 402 and 405 give UserNotEligible, and
     * 498 still gives UnauthorizedUser.
     */
    class EmergencyHttpExceptionMapper : EdenHttpExceptionMapper() {
        override fun transform(throwable: HttpException) = when (throwable.statusCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> OmnisError.ResourceNotFound(throwable.message)
            HTTP_EDEN_FUNCTIONAL_ERROR,
            HttpURLConnection.HTTP_PAYMENT_REQUIRED,
            HttpURLConnection.HTTP_BAD_METHOD -> OmnisError.UserNotEligible(throwable.message)
            else -> super.transform(throwable)
        }
    }
}
