/*
 * Declares the Retrofit calls for the Eden web service, with most paths built under ENDPOINT and
 * all arguments sent as query or path parameters rather than request bodies. Most methods default
 * language to the device locale's language and take an optional msisdn, which Retrofit leaves out
 * of the URL when it is null. Each cached variant repeats the path and parameters of its plain
 * twin and adds only the FromCache marker. The companion object holds the values callers are
 * expected to pass for activation mode, subsection, operation and filter.
 */
package com.orange.omnis.eden.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.eden.entities.EmergencyBundlesDto
import com.orange.omnis.eden.entities.EmergencyCreditsDto
import com.orange.omnis.eden.entities.InvoiceDetailDto
import com.orange.omnis.eden.entities.InvoicesDto
import com.orange.omnis.eden.entities.OptionsDto
import com.orange.omnis.eden.entities.TokenDto
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.entities.VersioningDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

/**
 * Defines remote API calls exposed by the Eden WebService.
 */
interface EdenApi {

    @GET("$ENDPOINT/versioning")
    fun getVersioning(): Call<VersioningDto>

    /**
     * Retrofit sends each list element as its own parameter, so listOf(ACCOUNT_SUBSECTION,
     * PLANS_SUBSECTION) yields subsection=account&subsection=plans, and a null list sends no
     * subsection parameter.
     */
    @GET("$ENDPOINT/get")
    fun getUserInfo(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("subsection")
        subSections: List<String>? = null,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<UserInfoDto>

    /**
     * Must keep the same path and parameters as getUserInfo so that both resolve to the same URL;
     * only the FromCache marker tells them apart.
     */
    @FromCache
    @GET("$ENDPOINT/get")
    fun getCachedUserInfo(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("subsection")
        subSections: List<String>? = null,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<UserInfoDto>

    @GET("$ENDPOINT/invoices")
    fun getInvoices(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<InvoicesDto>

    /**
     * Mirrors getInvoices parameter for parameter; changing one without the other makes the two
     * calls address different URLs.
     */
    @FromCache
    @GET("$ENDPOINT/invoices")
    fun getCachedInvoices(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<InvoicesDto>

    /**
     * invoiceId is required and replaces the path segment; Retrofit URL-encodes it by default.
     */
    @GET("$ENDPOINT/invoices/{invoiceId}")
    fun getInvoice(
        @Path("invoiceId")
        invoiceId: String,
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<InvoiceDetailDto>

    /**
     * Callers that omit filter get the standard list; pass one of the *_FILTER constants for other
     * lists.
     */
    @GET("$ENDPOINT/options")
    fun getOptions(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null,
        @Query("filter")
        filter: String = STANDARD_FILTER
    ): Call<OptionsDto>

    /**
     * Defaults match getOptions so that, with the same arguments, both calls produce the same URL.
     */
    @FromCache
    @GET("$ENDPOINT/options")
    fun getCachedOptions(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null,
        @Query("filter")
        filter: String = STANDARD_FILTER
    ): Call<OptionsDto>

    /**
     * Every argument is a query parameter; operation takes one of the OPTION_*_OPERATION values
     * and activationMode takes FROM_NOW_ACTIVATION (0) or FROM_NEXT_BILLING_ACTIVATION (1).
     */
    @POST("$ENDPOINT/manageContractOptions")
    fun manageOption(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null,
        @Query("id")
        optionId: String? = null,
        @Query("operation")
        operation: String? = null,
        @Query("subscriberCode")
        subscriberCode: String? = null,
        @Query("activationMode")
        activationMode: Int = FROM_NOW_ACTIVATION,
        @Query("filter")
        filter: String = STANDARD_FILTER,
        @Query("type")
        type: String? = null
    ): Call<String>

    @POST("$ENDPOINT/subscribePlan")
    fun subscribePlan(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("id")
        id: String? = null,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<Unit>

    /**
     * Uses an absolute path outside ENDPOINT, so a change to ENDPOINT does not move this call.
     */
    @POST("/eden/v2/account/v1/auth")
    fun getImAuthenticationToken(): Call<TokenDto>

    @GET("$ENDPOINT/emergencyCredit")
    fun getEmergencyCredits(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<EmergencyCreditsDto>

    /**
     * creditId is non-null, so unlike msisdn it is always present in the query.
     */
    @POST("$ENDPOINT/requestEmergencyCredit")
    fun subscribeToEmergencyCredit(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null,
        @Query("creditId")
        creditId: String
    ): Call<Unit>

    @GET("$ENDPOINT/emergencyBundles")
    fun getEmergencyBundles(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null
    ): Call<EmergencyBundlesDto>

    /**
     * The Kotlin name bundleId is sent on the wire as dataId; both bundleId and type are required.
     */
    @POST("$ENDPOINT/requestEmergencyBundle")
    fun subscribeToEmergencyBundle(
        @Query("language")
        language: String = Locale.getDefault().language,
        @Query("msisdn")
        msisdn: String? = null,
        @Query("dataId")
        bundleId: String,
        @Query("type")
        type: String
    ): Call<Unit>

    companion object {
        // Referenced inside annotation strings, so it must remain a compile-time constant.
        const val ENDPOINT = "/eden/ExposeV1"

        const val FROM_NOW_ACTIVATION = 0
        const val FROM_NEXT_BILLING_ACTIVATION = 1

        // Values for the subsection parameter of getUserInfo and getCachedUserInfo.
        const val ACCOUNT_SUBSECTION = "account"
        const val BALANCES_SUBSECTION = "balance"
        const val PLANS_SUBSECTION = "plans"

        // Values for the operation parameter of manageOption.
        const val OPTION_SUBSCRIBE_OPERATION = "Subscribe"
        const val OPTION_UPDATE_OPERATION = "Modify"
        const val OPTION_UNSUBSCRIBE_OPERATION = "Unsubscribe"

        // Values for the filter parameter of the options calls and manageOption.
        const val GOOD_DEALS_FILTER = "gooddeals"
        const val STANDARD_FILTER = "standard"
        const val SPOTLIGHT_FILTER = "spotlight"
        const val FREE_GOOD_DEALS_FILTER = "freegooddeals"
        const val PERSONAL_OFFERS_FILTER = "personaloffers"
        const val SOS_DATA_FILTER = "sosdata"
    }
}
