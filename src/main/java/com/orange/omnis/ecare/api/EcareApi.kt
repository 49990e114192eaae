package com.orange.omnis.ecare.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.ecare.entities.SubscriptionDto
import com.orange.omnis.ecare.entities.UpdateTariffBodyDto
import com.orange.omnis.ecare.entities.UpdateTariffResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * The eCare subscription API: a subscription's details, whose owner name is the tariff name the
 * user sees, and its renaming through a JSON-patch list.
 */
interface EcareApi {

    @Headers("Accept: application/json")
    @GET(SUBSCRIPTION)
    fun getTariffName(@Path("subscriptionId") subscriptionId: String?): Call<SubscriptionDto>

    @FromCache
    @Headers("Accept: application/json")
    @GET(SUBSCRIPTION)
    fun getCachedTariffName(@Path("subscriptionId") subscriptionId: String?): Call<SubscriptionDto>

    @Headers("Accept: application/json")
    @PATCH(SUBSCRIPTION)
    fun renameTariff(
        @Path("subscriptionId") subscriptionId: String?,
        @Body body: List<UpdateTariffBodyDto>
    ): Call<UpdateTariffResponseDto>

    companion object {
        const val SUBSCRIPTION = "/ecare/v1/subscriptions/{subscriptionId}"
    }
}
