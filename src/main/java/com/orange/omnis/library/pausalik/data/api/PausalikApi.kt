/*
 * Declares a Retrofit service with two calls: a GET that checks a card number and last name, and a
 * POST that sends an option order body. Each method returns an unexecuted Call, so the caller
 * decides whether to run it synchronously or to enqueue it. Unless the caller passes one, each
 * invocation puts a freshly generated random UUID in the APP-EXTERNAL-ID header.
 */
package com.orange.omnis.library.pausalik.data.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.library.pausalik.data.model.OskSubscribeOptionRequest
import com.orange.omnis.library.pausalik.data.model.StudentCardValidityResponseDto
import java.util.UUID
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The optionOrder path starts with a slash, so Retrofit resolves it against the host root, while
 * the relative GET path is appended to the base URL's path. Null Identifier-Value or
 * Identifier-Type query values are left out of the URL. Enum query values are turned into text by
 * the Retrofit instance's string converter.
 */
interface PausalikApi {

    /**
     * check validity of student card
     */
    @GET("eden/api/telco/sk/studentcardvalidity/v1/CKMCard/{cardNumber}")
    fun getStudentCardValidity(
        @Header("APP-EXTERNAL-ID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Path(value = "cardNumber") cardNumber: String,
        @Query("lastName") lastName: String
    ): Call<StudentCardValidityResponseDto>

    /**
     * order option update
     */
    @POST("/flamingo/options/v1/optionOrder")
    fun manageOption(
        @Header("APP-EXTERNAL-ID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") identifierValue: String? = null,
        @Query("Identifier-Type") identifierType: OfferTypeDto? = null,
        @Query("optionGroupType") groupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD,
        @Body optionUpdate: OskSubscribeOptionRequest
    ): Call<OrderResponseDto>
}
