/*
 * Declares the Retrofit interface for the Flamingo backend, where each method describes one HTTP
 * request and returns an unexecuted Call that the caller must enqueue or execute. Most methods
 * send a language header and an optional line identifier pair as query parameters; Retrofit leaves
 * out null query and header values, so unset identifiers never reach the URL. The interaction
 * header defaults to a fresh random UUID, computed anew on each call unless the caller passes one.
 * The shared header names and path prefixes sit in the companion object at the bottom.
 */
package com.orange.omnis.flamingo.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoicesReportDto
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.MainOfferUpdateDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.flamingo.entities.VersioningDto
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Flamingo API
 */
interface FlamingoApi {

	/**
	 * Same path and parameters as getLineInformation but without the refresh-cache header; it
	 * differs only by the FromCache annotation, so the two must be kept in step when the query
	 * changes.
	 */
	@GET("$LINE_INFORMATION_ENDPOINT/lineInformation")
	@FromCache
	fun getCachedLineInformation(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<LineInformationDto>

	/**
	 * A null shouldGetUpdatedInfo leaves out the refresh-cache header; true or false are sent as
	 * their text form.
	 */
	@GET("$LINE_INFORMATION_ENDPOINT/lineInformation")
	fun getLineInformation(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Header(REFRESH_CACHE) shouldGetUpdatedInfo: Boolean? = null,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<LineInformationDto>

	/**
	 * Shares the lineinformation prefix with getLineInformation but uses the v3 path constant, not
	 * v2.
	 */
	@GET("$HELD_TELCO_MAIN_OFFER_ENDPOINT/heldTelcoMainOffer")
	fun getHeldTelcoMainOffer(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<HeldTelcoMainOfferDto>

	/**
	 * Takes only the interaction header: no language and no line identifier.
	 */
	@GET("$VERSIONING_ENDPOINT/versioning")
	fun getVersioning(@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString()) : Call<VersioningDto>

	/**
	 * Mirrors getOptions except for the FromCache annotation; keep both parameter lists the same.
	 */
	@GET("$OPTIONS_ENDPOINT/options")
	@FromCache
	fun getCachedOptions(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null,
			@Query("heldOrEligibleType") type: OptionTypeDto? = null,
			@Query("optionGroupType") groupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD
	) : Call<List<OptionDto>>

	/**
	 * groupType is non-null with a STANDARD default, so optionGroupType is always in the query,
	 * while heldOrEligibleType is sent only when type is given.
	 */
	@GET("$OPTIONS_ENDPOINT/options")
	fun getOptions(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null,
			@Query("heldOrEligibleType") type: OptionTypeDto? = null,
			@Query("optionGroupType") groupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD
	) : Call<List<OptionDto>>

	/**
	 * The order payload goes in the JSON body, while the line identifier and group type stay in
	 * the query string like the read calls.
	 */
	@POST("$OPTIONS_ENDPOINT/optionOrder")
	fun manageOption(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null,
			@Query("optionGroupType") groupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD,
			@Body body: OptionUpdateDto
	) : Call<OrderResponseDto>

	/**
	 * Unlike the other invoice calls, neither report variant sends a language header.
	 */
	@GET(INVOICES_ENDPOINT + "/invoicesReport")
	@FromCache
	fun getCachedInvoicesReport(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<InvoicesReportDto>

	@GET(INVOICES_ENDPOINT + "/invoicesReport")
	fun getInvoicesReport(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<InvoicesReportDto>

	/**
	 * invoiceId fills the {invoiceId} path segment and is URL-encoded by Retrofit.
	 */
	@GET("$INVOICES_ENDPOINT/invoice/{invoiceId}/details")
	fun getInvoiceDetails(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Path("invoiceId") invoiceId: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<List<InvoiceDetailDto>>

	/**
	 * With Streaming the body is not buffered in memory, so the caller reads the file from the
	 * ResponseBody and must close it.
	 */
	@GET("$INVOICES_ENDPOINT/invoice/{id}/file")
	@Streaming
	fun getInvoiceFile(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Path("id") invoiceId: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<ResponseBody>

	/**
	 * Returns a list, so an empty JSON array yields an empty list rather than null.
	 */
	@GET(ELIGIBLE_OFFERS_ENDPOINT + "/eligibleTelcoMainOffers")
	fun getEligibleOffers(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null
	) : Call<List<EligibleOfferDto>>

	/**
	 * Posts to the same eligibleoffers prefix that lists the offers; the result type is the same
	 * OrderResponseDto as manageOption.
	 */
	@POST("$ELIGIBLE_OFFERS_ENDPOINT/telcoMainOfferOrder")
	fun changeMainOffer(
			@Header(UUID_HEADER) interaction: String? = UUID.randomUUID().toString(),
			@Header(LANGUAGE_HEADER) language: String,
			@Query("Identifier-Value") msisdn: String? = null,
			@Query("Identifier-Type") offerType: OfferTypeDto? = null,
			@Body body: MainOfferUpdateDto
	) : Call<OrderResponseDto>


	/**
	 * Every endpoint constant starts with a slash, so Retrofit resolves it from the host root of
	 * the base URL and drops any path the base URL has.
	 */
	companion object {
		const val LANGUAGE_HEADER = "Accept-Language"
		// Header that carries the per-call UUID used as the interaction identifier.
		const val UUID_HEADER = "APP-EXTERNAL-ID"
		const val REFRESH_CACHE = "refresh-cache"

		const val VERSIONING_ENDPOINT = "/flamingo/versioning/v2"
		const val LINE_INFORMATION_ENDPOINT = "/flamingo/lineinformation/v2"
		const val HELD_TELCO_MAIN_OFFER_ENDPOINT = "/flamingo/lineinformation/v3"
		const val OPTIONS_ENDPOINT = "/flamingo/options/v1"
		const val INVOICES_ENDPOINT = "/flamingo/invoices/v1"
		const val ELIGIBLE_OFFERS_ENDPOINT = "/flamingo/eligibleoffers/v1"
	}
}
