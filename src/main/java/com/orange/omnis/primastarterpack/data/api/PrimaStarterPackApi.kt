/*
 * Declares a Retrofit endpoint that posts a starter pack activation payload to the option order
 * path and returns a not yet executed Call for an order response.
 */
package com.orange.omnis.primastarterpack.data.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.primastarterpack.data.model.PrimaStarterPackActivationPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.UUID

interface PrimaStarterPackApi {

    @POST("/flamingo/options/v1/optionOrder")
    fun manageOption(
        @Header("APP-EXTERNAL-ID") uuid: String = UUID.randomUUID().toString(),
        @Header("Accept-Language") language: String,
        @Query("Identifier-Value") identifierValue: String? = null,
        @Query("Identifier-Type") identifierType: OfferTypeDto? = null,
        @Query("optionGroupType") groupType: OptionGroupTypeDto = OptionGroupTypeDto.STANDARD,
        @Body optionUpdate: PrimaStarterPackActivationPayload
    ): Call<OrderResponseDto>
}
